package app.im;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

public class RequestBatchException extends IOException {
    private final List<RequestItem> requests;

    /**
     * Initializes a new instance of the {@link RequestBatchException}
     * class with request.
     *
     * @param request the request
     */
    public RequestBatchException(final RequestItem request) {
        this.requests = unmodifiableRequest(request);
    }
    /**
     * Initializes a new instance of the {@link RequestBatchException} class
     * with requests.
     *
     * @param requests the requests
     */
    public RequestBatchException(final Collection<RequestItem> requests) {
        this.requests = unmodifiableRequests(requests);
    }
    /**
     * Gets the requests.
     *
     * @return the requests
     */
    public static List<RequestItem> unmodifiableRequest(final RequestItem request) {
        if (request == null) {
            throw new IllegalArgumentException("request");
        }

        final List<RequestItem> requests = new ArrayList<>(1);
        requests.add(request.unwrap());
        return Collections.unmodifiableList(requests);
    }

    public static List<RequestItem> unmodifiableRequests(final Collection<RequestItem> requests) {
        if (requests == null) {
            throw new IllegalArgumentException("requests");
        }

        // Both null and empty collections are rejected.
        if (requests.isEmpty()) {
            throw new IllegalArgumentException("requests is empty.");
        }

        final OrderedSet<RequestItem> copy = new OrderedSet<>(new LinkedHashMap<>());
        for (RequestItem request : requests) {
            copy.add(request.unwrap());
        }

        // Copying into a new list means the returned view does not depend on the set.
        return Collections.unmodifiableList(new ArrayList<>(copy));
    }
}
