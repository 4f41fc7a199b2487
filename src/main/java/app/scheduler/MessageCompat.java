/*
 * Thin wrappers over two platform calls: marking a Message asynchronous and setting which view an
 * accessibility node is traversed after.
 */
package app.scheduler;

import android.os.Message;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class MessageCompat
{
  public static void setAsynchronous(Message message)
  {
    message.setAsynchronous(true);
  }

  public static void setTraversalAfter(View root, AccessibilityNodeInfo info)
  {
    info.setTraversalAfter(root);
  }
}
