package com.quanorix.multimediabrowserwatchedag;

import com.quanorix.multimediabrowserwatchedag.models.main;

import java.util.ArrayList;

/**
 * Process-wide store; activities read index 0, and use no ad unit id while it is empty.
 */
public class setting {
    public static ArrayList<main> adsSettings = new ArrayList<>();
}
