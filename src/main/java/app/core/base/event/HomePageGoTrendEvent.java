package app.core.base.event;

/**
 * Asks an open home page to show its trend tab.
 */
public class HomePageGoTrendEvent {
}
