package com.britevan.imjmessage.event;

/**
 * Asks the conversation list to read the conversations again (ConversationListFragment).
 */
public class ImGetConversationEvent {
}
