// Stand-in for the ads SDK (not served here, and an ad service): the status handed on initialisation.
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods here, whereas the SDK's interface declares getAdapterStatusMap.
 */
public interface InitializationStatus {}
