package com.edu24.data.server.cspro.entity.preclass;

import java.io.Serializable;

/**
 * The enhance exercise of a course, carried in its play params.
 */
public class CSProEnhanceExerciseInfo implements Serializable {
}
