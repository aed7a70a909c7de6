package com.valrebex.ContractLawBook.AdsBro;

import y3.c_2;
import y3.l_2;

/**
 * Ignores load failures.
 */
public final class SilentAdListener extends c_2 {

  public SilentAdListener(int kind) {}

  @Override
  public final void b(l_2 error) {}
}
