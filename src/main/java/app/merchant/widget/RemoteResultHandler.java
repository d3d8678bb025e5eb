package app.merchant.widget;

import A3.D_2;

import android.os.RemoteException;

public final class RemoteResultHandler implements D_2 {
   public final MerchantWidgetFragment host;

   public RemoteResultHandler(MerchantWidgetFragment api) {
      this.host = api;
   }

   public final void a(Y6.b_2 map) {
      MerchantWidgetFragment fragment = this.host;
      fragment.applyMapStyle(map);

      // The map is styled first. A RemoteException from o() is rethrown wrapped in C3.f_2, which
      // is unchecked.
      try {
         ((B3.b_2)map.c).o();
      } catch (RemoteException e) {
         throw new C3.f_2(e);
      }
   }
}
