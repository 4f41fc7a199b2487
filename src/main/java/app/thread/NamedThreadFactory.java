/*
 * Creates threads through the platform's default executor factory, handing it an m_2 built from
 * each submitted Runnable rather than the Runnable itself.
 */
package app.thread;

import e3.m_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable obj) {
        m_2 wrapped = new m_2(obj);
        Thread thread = this.defaultFactory.newThread(wrapped);
        // Every thread from one factory receives the identical name, with no counter appended.
        thread.setName(this.threadName);
        return thread;
    }
}
