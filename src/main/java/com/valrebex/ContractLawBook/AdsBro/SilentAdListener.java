/*
 * Ad listener whose only override swallows load failures, so they cause no visible effect or log.
 */
package com.valrebex.ContractLawBook.AdsBro;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class SilentAdListener extends AdListener {

  public SilentAdListener(int kind) {}

  @Override
  public final void onAdFailedToLoad(LoadAdError error) {}
}
