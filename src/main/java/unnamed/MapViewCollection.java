/*
 * Exposes a JH1 map as a live collection: kind 0 treats elements as entries, and any other kind
 * treats them as keys. Lookups, removals and clear go straight to the map, while add always
 * throws. e() and iterator() pick their map-backed source by kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection extends M0 {
   public final int kind;
   public final JH1 map;

   public MapViewCollection(int kind, JH1 map) {
      this.kind = kind;
      this.map = map;
   }

   /**
    * Both kinds reject adds. For kind 0 a non-null element that is not an entry fails the cast
    * with ClassCastException first.
    */
   public final boolean add(Object element) {
      switch(this.kind) {
      case 0:
         Map.Entry entry = (Map.Entry)element;
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final void clear() {
      switch(this.kind) {
      case 0:
         this.map.clear();
         return;
      default:
         this.map.clear();
      }
   }

   public final boolean contains(Object element) {
      switch(this.kind) {
      case 0: {
         boolean found = false;
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Map.Entry checked;
            if (entry instanceof Map.Entry) {
               checked = entry;
            } else {
               checked = null;
            }

            if (checked != null) {
               // A null from get is ambiguous, so a null expected value also needs containsKey.
               // With map {a=null}, the entry (a, null) is found but (b, null) is not.
               Object value = this.map.get(entry.getKey());
               if (value != null) {
                  found = value.equals(entry.getValue());
               } else if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                  found = true;
               }
            }
         }

         return found;
      }
      default:
         return this.map.containsKey(element);
      }
   }

   public final int e() {
      switch(this.kind) {
      case 0:
         return this.map.c();
      default:
         return this.map.c();
      }
   }

   public final Iterator iterator() {
      switch(this.kind) {
      case 0: {
         JH1 map = this.map;
         return new QH1(map);
      }
      default: {
         // The key iterator gets eight JF2(1) instances up front, which are handed to RH1 together
         // with the map.
         IF2[] iterators = new IF2[8];

         for(int index = 0; index < 8; ++index) {
            iterators[index] = new JF2(1);
         }

         return new RH1(this.map, iterators);
      }
      }
   }

   public final boolean remove(Object element) {
      switch(this.kind) {
      case 0: {
         boolean removed = false;
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Map.Entry checked;
            if (entry instanceof Map.Entry) {
               checked = entry;
            } else {
               checked = null;
            }

            if (checked != null) {
               // Passes key and value together to the map's two-argument remove and returns its
               // answer.
               removed = this.map.remove(entry.getKey(), entry.getValue());
            }
         }

         return removed;
      }
      default: {
         boolean removed;
         // Returns true only when the key was present before removal; a missing key leaves the map
         // untouched.
         if (this.map.containsKey(element)) {
            this.map.remove(element);
            removed = true;
         } else {
            removed = false;
         }

         return removed;
      }
      }
   }
}
