/*
 * Maps a list of Wi-Fi ScanResults to WifiInfo entries and writes them into the WifiViewModel's
 * state as two lists. Each result gets a signal level from its RSSI, a security type and ssid from
 * WifiSecurityParser, and a 2.4 GHz flag from its frequency. Entries with UNKNOWN security or an
 * empty ssid are dropped, and duplicates by ssid, band and security are removed after jV.o1 orders
 * them. The 2.4 GHz entries form the first list, and the second comes from jV.e1 over all unique
 * entries and those 2.4 GHz entries.
 */
package unnamed;

import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class WifiScanContinuation extends Zs2 implements oI0 {

   public final List scanResults;
   public final WifiViewModel stateHolder;


   public WifiScanContinuation(List scanResults, WifiViewModel stateHolder, B30 completion) {
      super(2, completion);
      this.scanResults = scanResults;
      this.stateHolder = stateHolder;
   }

   public final B30 create(Object value, B30 completion) {
      return new WifiScanContinuation(this.scanResults, this.stateHolder, completion);
   }

   /**
    * Runs the whole conversion synchronously inside invokeSuspend on a fresh copy, then returns
    * WH2.a.
    */
   public final Object invoke(Object scope, Object completion) {
      WifiScanContinuation continuation = (WifiScanContinuation)this.create((F40)scope, (B30)completion);
      WH2 unit = WH2.a;
      continuation.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      tU1.K(result);
      bX0.C((Iterable)this.scanResults, "<this>");
      Iterable scanIterable = (Iterable)this.scanResults;
      Collection networks = (Collection)(new ArrayList(lV.z0(scanIterable)));
      Iterator scanIterator = scanIterable.iterator();

      while(scanIterator.hasNext()) {
         ScanResult scanResult = (ScanResult)scanIterator.next();
         bX0.C(scanResult, "<this>");
         int level = scanResult.level;
         SignalLevel signalLevel;
         // The cut-offs are in dBm: -35 or more is HIGH, -65 to -36 is MEDIUM and anything lower
         // is LOW; for example -50 gives MEDIUM and -66 gives LOW.
         if(level >= -35) {
            signalLevel = SignalLevel.HIGH;
         } else if(level >= -65) {
            signalLevel = SignalLevel.MEDIUM;
         } else {
            signalLevel = SignalLevel.LOW;
         }

         String capabilities = scanResult.capabilities;
         bX0.B(capabilities, "capabilities");
         SecurityType security = WifiSecurityParser.parseSecurity(capabilities);
         String ssid = WifiSecurityParser.getSsid(scanResult);
         int frequency = scanResult.frequency;
         // frequencies from 2401 to 2499 MHz belong to the 2.4 GHz band
         networks.add(new WifiInfo(ssid, security, signalLevel, 2401 <= frequency && frequency < 2500));
      }

      Collection validNetworks = (Collection)(new ArrayList());
      Iterator networkIterator = ((Iterable)networks).iterator();

      while(networkIterator.hasNext()) {
         Object item = networkIterator.next();
         WifiInfo info = (WifiInfo)item;
         if(info.security != SecurityType.UNKNOWN && !bX0.s(info.ssid, "")) {
            validNetworks.add(item);
         }
      }

      // Which of two matching networks survives below depends on the order jV.o1 returns with
      // ComparatorFactory(3).
      Iterable sortedNetworks = (Iterable)jV.o1((Iterable)validNetworks, new ComparatorFactory(3));
      // keep only the first network for each ssid, band and security
      HashSet seenKeys = new HashSet();
      Collection uniqueNetworks = (Collection)(new ArrayList());
      Iterator sortedIterator = sortedNetworks.iterator();

      while(sortedIterator.hasNext()) {
         Object item = sortedIterator.next();
         WifiInfo info = (WifiInfo)item;
         // HashSet.add returns false for a key already present, so only the first network with an
         // equal key is added.
         if(seenKeys.add(kV.s0(info.ssid, info.is2GHz, info.security))) {
            uniqueNetworks.add(item);
         }
      }

      Collection band2GHzNetworks = (Collection)(new ArrayList());
      Iterator uniqueIterator = ((Iterable)uniqueNetworks).iterator();

      while(uniqueIterator.hasNext()) {
         Object item = uniqueIterator.next();
         if(((WifiInfo)item).is2GHz) {
            band2GHzNetworks.add(item);
         }
      }

      List otherNetworks = (List)jV.e1((Iterable)uniqueNetworks, (Iterable)jV.y1((Iterable)band2GHzNetworks));
      an2 stateFlow = this.stateHolder.state;
      Object currentState;
      // The loop repeats until stateFlow.k returns true, rebuilding the copy from a fresh getValue
      // on each pass, so the lists are applied to the latest state read.
      do {
         currentState = stateFlow.getValue();
      } while(!stateFlow.k(currentState, StateUi4.copy((StateUi4)currentState, null, false, false, false, false, ZX2.U((Iterable)band2GHzNetworks), ZX2.U((Iterable)otherNetworks), 15)));

      return WH2.a;
   }
}
