/*
 * Marker interface that adds no methods to HttpCallTracker.
 */
package com.melretia.app.base;

import com.melretia.app.http.callback.HttpCallTracker;

public interface HttpCallTrackable extends HttpCallTracker {
}
