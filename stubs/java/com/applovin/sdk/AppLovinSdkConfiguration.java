// Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX SDK): carries nothing, the code reads none of it.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
