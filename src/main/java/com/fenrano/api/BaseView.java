package com.fenrano.api;

/**
 * Base interface for Views.
 */
public interface BaseView<T> {

  /**
   * Binds this view to its presenter of type T.
   */
  void setPresenter(T presenter);
}
