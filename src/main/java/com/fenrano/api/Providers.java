/*
 * Groups five single-method provider interfaces for channel, phone, country, session id and an
 * integer code. AnalyticsClient's setters accept them but do not keep them, so AnalyticsClient
 * never calls their methods.
 */
package com.fenrano.api;

public class Providers {

    public interface CodeProvider {
        /**
         * Returns code.
         */
        int getCode();
    }

    public interface CountryProvider {
        /**
         * Returns country.
         */
        String getCountry();
    }

    public interface ChannelProvider {
        /**
         * Returns channel.
         */
        String getChannel();
    }

    public interface PhoneProvider {
        /**
         * Returns phone.
         */
        String getPhone();
    }

    public interface SessionIdProvider {

        /**
         * Returns session id.
         */
        String getSessionId();

    }

}
