/*
 * Resolves a content Uri to a file path when called. With fromLocalCache set, it streams the Uri's
 * content into a file of the same name in the app's external "Temp" folder and returns the path of
 * that copy. Otherwise it asks UriFileResolver for the path directly. A failed copy is printed and
 * gives a null result rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class CopyUriCallable implements Callable {
   public final boolean fromLocalCache;
   public final UriFileResolver resolver;
   public final Uri uri;
   public final Context context;

   public CopyUriCallable(boolean fromLocalCache, UriFileResolver resolver, Uri uri, Context context) {
      this.fromLocalCache = fromLocalCache;
      this.resolver = resolver;
      this.uri = uri;
      this.context = context;
   }

   @Override
   public final Object call() {
      boolean copyToTemp = this.fromLocalCache;
      UriFileResolver resolver = this.resolver;
      Uri uri = this.uri;
      Context context = this.context;
      String path;
      if (copyToTemp) {
         resolver.getClass();
         // copy the content into the app's "Temp" folder and return the copy's path
         File tempDir = context.getExternalFilesDir("Temp");
         path = null;
         InputStream input;
         try {
            // If the Uri cannot be opened, input stays null. The buffered reads below then fail
            // with an IOException, which leaves the result null.
            input = context.getContentResolver().openInputStream(uri);
         } catch (FileNotFoundException e) {
            e.printStackTrace();
            input = null;
         }

         File file = null;
         FileOutputStream output = null;
         try {
            String fileName = UriFileResolver.getFileName(context, uri);
            if (fileName != null) {
               // Keeping only the last path segment puts the copy directly inside the Temp folder,
               // even when the reported name contains directory parts.
               fileName = new File(fileName).getName();
            }
            String filePath = tempDir + "/" + fileName;
            file = new File(filePath);
            InputStream bufferedInput = new BufferedInputStream(input);
            output = new FileOutputStream(file);
            // Copies in 8192-byte blocks until read returns -1 at the end of the stream, writing
            // only the bytes each read filled.
            byte[] buffer = new byte[8192];
            while (true) {
               int read = bufferedInput.read(buffer);
               if (read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            output.flush();
            output.close();
         } catch (IOException e) {
            e.printStackTrace();
            // Clearing file is how the path check below learns that the copy failed.
            file = null;
         } finally {
            // Both streams are closed here whether or not the copy succeeded. closeQuietly skips
            // null and prints, rather than throws, any close failure, and closing the already
            // closed output again has no effect.
            closeQuietly(output);
            closeQuietly(input);
         }

         // The copy's path is returned only when copying completed; otherwise the result is null.
         if (file != null) {
            path = file.getAbsolutePath();
         }
      } else {
         resolver.getClass();
         path = UriFileResolver.getPath(context, uri);
      }

      return path;
   }

   private static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }
   }
}
