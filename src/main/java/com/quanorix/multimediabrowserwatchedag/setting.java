package com.quanorix.multimediabrowserwatchedag;

import com.quanorix.multimediabrowserwatchedag.models.main;

import java.util.ArrayList;

/**
 * Process-wide store; activities read index 0, so fill it first.
 */
public class setting {
    public static ArrayList<main> adsSettings = new ArrayList<>();
}
