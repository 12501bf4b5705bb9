/*
 * A ViewModel subclass that declares no fields or methods of its own.
 */
package com.landator.viewModel;

import androidx.lifecycle.ViewModel;

public class Activity_SplashScreenViewModel  extends ViewModel {
}
