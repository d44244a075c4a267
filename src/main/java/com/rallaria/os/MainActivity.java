/*
 * Launches the app as a Capacitor bridge activity, adding nothing to BridgeActivity.
 */
package com.rallaria.os;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
