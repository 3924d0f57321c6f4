package com.dorriza.unitestimator;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import com.getcapacitor.CapConfig;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void showsTheWebApp() {
    // The shadow WebView is given a current provider package so the bridge finds one.
    PackageInfo webView = new PackageInfo();
    webView.packageName = "com.google.android.webview";
    webView.versionName = "120";
    ShadowWebView.setCurrentWebViewPackage(webView);
    // buildActivity runs no lifecycle yet, so the config can be replaced before onCreate reads it.
    var app = Robolectric.buildActivity(MainActivity.class);
    // Robolectric's WebView has no service worker controller.
    ReflectionHelpers.setField(app.get(), "config", new CapConfig.Builder(app.get()).setResolveServiceWorkerRequests(false).create());
    // setup() drives create, start and resume so the bridge exists.
    assertEquals("https://localhost", Shadows.shadowOf(app.setup().get().getBridge().getWebView()).getLastLoadedUrl());
  }
}
