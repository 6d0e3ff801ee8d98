/*
 * Analytics callback contract covering page start and end, clicks, valued timed events and errors.
 */
package unnamed;

public interface StatsReporter {
        void onPageStart(String pageName);
        void onPageEnd(String pageName);
        void onClick(String clickId);
        void onEvent(String eventName, int eventValue, long duration);
        void onError(String action);
}
