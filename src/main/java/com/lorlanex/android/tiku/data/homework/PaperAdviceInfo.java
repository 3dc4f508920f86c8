package com.lorlanex.android.tiku.data.homework;

/**
 * The study advice for a paper.
 */
public class PaperAdviceInfo {
}
