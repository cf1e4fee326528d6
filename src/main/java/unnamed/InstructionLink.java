/*
 * Value holder for a link's text and url; equality, hash and text form are all built from both
 * fields.
 */
package unnamed;

public final class InstructionLink {
   public final String text;
   public final String url;


   public InstructionLink(String text, String url) {
      bX0.C(text, "text");
      bX0.C(url, "url");
      this.text = text;
      this.url = url;
   }

   /**
    * Two links are equal only when bX0.s holds for both the text pair and the url pair.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InstructionLink)) {
         return false;
      } else {
         InstructionLink link = (InstructionLink)other;
         if(!bX0.s(this.text, ((InstructionLink)other).text)) {
            return false;
         } else if(!bX0.s(this.url, link.url)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Order matters: swapping text and url generally changes the hash.
    */
   public int hashCode() {
      return this.text.hashCode() * 31 + this.url.hashCode();
   }

   public String toString() {
      return CancellationHelper.appendToString(new StringBuilder("InstructionLinkUi(text=").append(this.text).append(", url="), this.url, ")");
   }
}
