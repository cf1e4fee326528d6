/*
 * Callbacks for a socket's lifecycle: open, each message, errors and close. The message and error
 * callbacks receive a SocketEvent.
 */
package unnamed;

public interface SocketListener {
   void onOpen();

   void onMessage(SocketEvent event);

   void onError(SocketEvent event);

   void onClose();
}
