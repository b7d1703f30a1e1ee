package com.quanorix.multimediabrowserwatchedag;

import com.quanorix.multimediabrowserwatchedag.models.main;

import java.util.ArrayList;

/**
 * Process-wide store; activities read index 0 through getAdmob_inter.
 */
public class setting {
    public static ArrayList<main> adsSettings = new ArrayList<>();

    /** The interstitial id of the first entry, or "" while nothing is stored. */
    public static String getAdmob_inter() {
        return adsSettings.isEmpty() ? "" : adsSettings.get(0).getAdmob_inter();
    }
}
