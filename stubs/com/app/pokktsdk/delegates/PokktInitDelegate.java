// Stand-in for the ad SDK's init delegate. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk.delegates;

public interface PokktInitDelegate {
    void onTellalinInitialised(boolean isSDKReady, String errorMessage);
}
