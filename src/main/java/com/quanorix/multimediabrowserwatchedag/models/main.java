/*
 * Immutable holder for four AdMob ad identifiers, set once in the constructor and exposed only
 * through getters; setting keeps a list of these, and its getAdmob_inter reads admob_inter from
 * the first entry.
 */
package com.quanorix.multimediabrowserwatchedag.models;

public class main {

    private String admob_app_id;
    private String admob_banner;
    private String admob_inter;
    private String admob_native;

    public main(String admob_app_id, String admob_banner, String admob_inter, String admob_native) {
        this.admob_app_id = admob_app_id;
        this.admob_banner = admob_banner;
        this.admob_inter = admob_inter;
        this.admob_native = admob_native;
    }

    public String getAdmob_app_id() {
        return admob_app_id;
    }

    public String getAdmob_banner() {
        return admob_banner;
    }

    public String getAdmob_inter() {
        return admob_inter;
    }

    public String getAdmob_native() {
        return admob_native;
    }
}
