/*
 * Declares the single method through which a MainActivityy instance receives its dependencies.
 */
package com.dordelin.image.ui;

public interface MainActivityy_GeneratedInjector {
  void injectMainActivityy(MainActivityy activity);
}
