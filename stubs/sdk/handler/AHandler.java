/*
 * Stand-in for the chat SDK's answer handler (sdk.handler.AHandler), written from ChatPresenter's calls: each call of
 * the SDK answers once, with its result or an error text.
 */
package sdk.handler;

public abstract class AHandler<T> {

    public abstract void onResultRecieved(T result);

    public abstract void onError(String error);
}
