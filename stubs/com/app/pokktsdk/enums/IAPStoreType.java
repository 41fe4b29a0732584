// Stand-in for the ad SDK's IAPStoreType. Not packaged; a game supplies the real SDK.
package com.app.pokktsdk.enums;

public enum IAPStoreType {
    GOOGLE, AMAZON
}
