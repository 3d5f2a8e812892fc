/*
 * Stand-in for the ad SDK (not served): told when the user leaves the pending-install dialog.
 */
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
    void onExitInstall();
}
