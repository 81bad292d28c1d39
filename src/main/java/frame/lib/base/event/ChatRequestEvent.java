package frame.lib.base.event;

/**
 * Posted by the one-to-one home page's request button with the button's text (a chat request,
 * or "抢聊" for a woman).
 */
public class ChatRequestEvent {

    public final String text;

    public ChatRequestEvent(String text) {
        this.text = text;
    }
}
