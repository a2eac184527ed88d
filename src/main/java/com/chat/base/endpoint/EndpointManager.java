package com.chat.base.endpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registry of named methods, so modules call each other without a compile-time link. Several
 * methods may be registered under one name: invoke runs the one registered last and returns its
 * result; invokes runs them all, in registration order, and returns their non-null results.
 */
public class EndpointManager {
    private final Map<String, List<EndpointHandler>> methods = new ConcurrentHashMap<>();

    private EndpointManager() {
    }

    private static class EndpointManagerBinder {
        private static final EndpointManager instance = new EndpointManager();
    }

    public static EndpointManager getInstance() {
        return EndpointManagerBinder.instance;
    }

    public interface EndpointHandler {
        Object invoke(Object object);
    }

    public void setMethod(String name, EndpointHandler handler) {
        methods.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>()).add(handler);
    }

    /**
     * Null when nothing is registered under the name.
     */
    public Object invoke(String name, Object param) {
        List<EndpointHandler> list = methods.get(name);
        if (list == null || list.isEmpty()) return null;
        return list.get(list.size() - 1).invoke(param);
    }

    /**
     * An empty list when nothing is registered under the name.
     */
    public List<Object> invokes(String name, Object param) {
        List<Object> results = new ArrayList<>();
        List<EndpointHandler> list = methods.get(name);
        if (list == null) return results;
        for (EndpointHandler handler : list) {
            Object result = handler.invoke(param);
            if (result != null) results.add(result);
        }
        return results;
    }
}
