package com.edu24.data.server.entity;

/**
 * The user's evaluation of a course.
 */
public class EvaluateBean {
}
