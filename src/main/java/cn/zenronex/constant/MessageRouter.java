/*
 * Process-wide registry that maps a message what code to a single listener and forwards messages
 * to it; dispatch and dispatchEmpty do nothing when no listener is registered for the code.
 */
package cn.zenronex.constant;

import android.os.Message;
import android.util.SparseArray;

public class MessageRouter
{

    private static MessageRouter instance;

    private SparseArray<MessageListener> listeners = new SparseArray<MessageListener>();

    private MessageRouter()
    {
    }

    public static MessageRouter getInstance()
    {
        if (instance == null)
        {
            // Locks on WindowStack.class, the same monitor WindowStack.getInstance uses.
            synchronized (WindowStack.class)
            {
                if (instance == null)
                {
                    instance = new MessageRouter();
                }
            }
        }
        return instance;
    }

    public void unregister(int what)
    {
        listeners.remove(what);
    }

    public void register(int what, MessageListener listener)
    {
        // put replaces any listener already registered under this code, so a second register
        // silently takes over from the first.
        listeners.put(what, listener);
    }

    public void dispatch(Message msg)
    {
        MessageListener listener = listeners.get(msg.what);
        if (listener != null)
        {
            listener.onMessage(msg);
        }
    }

    public void dispatchEmpty(int what)
    {
        MessageListener listener = listeners.get(what);
        if (listener != null)
        {
            // A pooled Message is obtained only when someone will receive it; it carries the code
            // and no data.
            Message message = Message.obtain();
            message.what = what;
            listener.onMessage(message);
        }
    }

    public interface MessageListener
    {
        public void onMessage(Message msg);
    }
}
