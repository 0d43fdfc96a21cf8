/*
 * Serves the map's UI settings interface by forwarding each call to one of two holders: gesture,
 * compass and location-button settings go to the engine's EngineUiSettings, while scale view, logo
 * and zoom controls go to the LogoScaleView. Both holders are taken in the constructor, so the
 * GlRoot must already have its controller by then. Anchor, margin and mask-layer calls have empty
 * bodies, and getLogoMarginRate always returns 0.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.alpha.maps.internal.IUiSettingDelegate;

public class UiSettingDelegateImpl implements IUiSettingDelegate {
  public UiSettingDelegateImpl(GlRoot glRoot, LogoScaleView logoScaleView) {
    this.engineHandle = glRoot.getController();
    // The settings object is fetched once from the engine handle and kept, so every later gesture
    // call reaches that same instance.
    gestureController = this.engineHandle.getUiSettings();
    logoScaleController = logoScaleView;
  }

  @NonNull
  private final EngineHandle engineHandle;
  @NonNull
  private final EngineUiSettings gestureController;
  @NonNull
  private final LogoScaleView logoScaleController;

  @Override
  public boolean isCompassEnabled() {
    return gestureController.isCompassEnabled();
  }

  @Override
  public boolean isMyLocationButtonEnabled() {
    return gestureController.isMyLocationButtonEnabled();
  }

  @Override
  public boolean isRotateGesturesEnabled() {
    return gestureController.isRotateGesturesEnabled();
  }

  @Override
  public boolean isScaleVisable() {
    // Scale visibility and zoom controls are read from the LogoScaleView, not from the gesture
    // settings.
    return logoScaleController.isScaleViewVisible();
  }

  @Override
  public boolean isScrollGesturesEnabled() {
    return gestureController.isScrollGesturesEnabled();
  }

  @Override
  public boolean isTiltGesturesEnabled() {
    return gestureController.isTiltGesturesEnabled();
  }

  @Override
  public boolean isZoomControlsEnabled() {
    return logoScaleController.isZoomControlsEnabled();
  }

  @Override
  public boolean isZoomGesturesEnabled() {
    return gestureController.isZoomGesturesEnabled();
  }

  @Override
  public void setAllGesturesEnabled(boolean enabled) {
    // Only the gesture settings receive this; the zoom controls on the LogoScaleView are
    // untouched.
    gestureController.setAllGesturesEnabled(enabled);
  }

  @Override
  public void setCompassEnabled(boolean enabled) {
    gestureController.setCompassEnabled(enabled);
    // The compass flag is written to both the settings and the engine handle, while
    // isCompassEnabled reads only the settings side.
    engineHandle.setCompassEnabled(enabled);
  }

  @Override
  public void setLogoBottomMargin(int bottomMargin) {
    logoScaleController.setLogoBottomMargin(bottomMargin);
  }

  @Override
  public void setLogoLeftMargin(int leftMargin) {
    logoScaleController.setLogoLeftMargin(leftMargin);
  }

  @Override
  public void setMyLocationButtonEnabled(boolean enabled) {
    gestureController.setMyLocationButtonEnabled(enabled);
  }

  @Override
  public void setRotateGesturesEnabled(boolean enabled) {
    gestureController.setRotateGesturesEnabled(enabled);
  }

  @Override
  public void setScaleAndLogoMode(int mode) {
    logoScaleController.setScaleAndLogoMode(mode);
  }

  @Override
  public void setScaleViewBottom(int bottom) {
    logoScaleController.setScaleViewBottom(bottom);
  }

  @Override
  public void setScaleViewLeft(int left) {
    logoScaleController.setScaleViewLeft(left);
  }

  @Override
  public void setScrollGesturesEnabled(boolean enabled) {
    gestureController.setScrollGesturesEnabled(enabled);
  }

  @Override
  public void setTiltGesturesEnabled(boolean enabled) {
    gestureController.setTiltGesturesEnabled(enabled);
  }

  @Override
  public void setZoomControlsEnabled(boolean enabled) {
    logoScaleController.setZoomControlsEnabled(enabled);
  }

  @Override
  public void setZoomGesturesEnabled(boolean enabled) {
    gestureController.setZoomGesturesEnabled(enabled);
  }

  @Override
  public float getLogoMarginRate(int direction) {
    // Returns 0 for every direction, unaffected by setLogoMarginRate, whose body is empty.
    return 0;
  }

  @Override
  public void setLogoAnchor(int anchor) {

  }

  @Override
  public void setLogoAnchorWithMargin(int anchor, int x, int y, int b, int a) {

  }

  @Override
  public void setLogoMarginRate(int direction, float rate) {

  }

  @Override
  public void setScaleAnchor(int anchor) {

  }

  @Override
  public void setScaleAnchorWithMargin(int anchor, int x, int y, int b, int a) {

  }

  @Override
  public void showScaleWithMaskLayer(boolean enabled) {

  }
}
