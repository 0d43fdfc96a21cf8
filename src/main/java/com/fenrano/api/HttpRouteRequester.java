/*
 * Runs one route request with retries for a subclass that supplies onStart, onStop, onRetry and
 * isFatalError. The constructor picks the endpoint from the source and fills naviParams once.
 * execute posts onStart, creates the request builder and posts the first sendRequest. Each attempt
 * posts the built bytes, parses the answer off the main thread into RoutePlanDescriptor routes,
 * hands them to onStop on the main looper, and may then schedule another attempt. cancel only
 * raises a flag that checkActive reads when an answer or failure comes back.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.utils.AsyncNetUtils;
import com.didi.map.MapApolloHawaii;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base for route requests. Callbacks run on the main looper. retryCount starts at -1 so the first
 * send makes it 0, and a cancelled request reports code 90000.
 */
public abstract class HttpRouteRequester {
    /**
     * Counts attempts, not requests: only sendRequest raises it, and the retry delay and onRetry
     * read it between attempts.
     */
    protected int retryCount = -1;
    /**
     * Set once by cancel and never cleared, so a cancelled requester stays cancelled.
     */
    private boolean isCancel = false;
    protected DriverParams driverParams;
    protected NaviParams naviParams;
    /**
     * Every callback to the subclass and every retry runs through this main-looper handler.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private NaviRequestBuilder requestBuilder;
    private String url;

    public HttpRouteRequester(DriverParams driverParams,NaviParams naviParams) {
        this.driverParams = driverParams;
        this.naviParams = naviParams;
        // The source selects the proxy endpoint; unknown sources use the default one.
        switch (driverParams.getSource()) {
            case 5:
                this.url = "https://lbs.mapservice.example/api/proxy/1aafad1de977b552";
                break;
            case 9:
                this.url = "https://lbs.mapservice.example/api/proxy/c66d28fdb3ae0e93";
                break;
            case 10:
                this.url = "https://lbs.mapservice.example/api/proxy/4c08f10c714a1c1e";
                break;

            default:
                this.url = "https://lbs.mapservice.example/api/proxy/47cc2f33ccb41a22";
        }

        // A new trace id is generated here. It is read at setTraceId below and in every attempt's
        // proxy headers, so all retries share it.
        EventIds.generateTraceId();
        naviParams.setOs(NavGlobals.getUserAgent());
        // Request time and phone time are fixed once here, not renewed per retry.
        naviParams.setReqTime(System.currentTimeMillis());
        // Phone time is reqTime in seconds, so both fields describe the same instant.
        naviParams.setPhoneTime((int) (naviParams.getReqTime() / 1000));
        naviParams.setVersion("6");
        naviParams.setImei(EventIds.getImei());
        naviParams.setTraceId(EventIds.getTraceId());
        naviParams.setCameraDisplay(NaviFeatureConfig.isCameraV2Enabled() ? 1 : 0 );
        naviParams.setDiaUpgrade(NaviFeatureConfig.getDiaVersion());
        naviParams.setFbRoadname(MapApolloHawaii.isOpenFbRoadName()?1:0);
        naviParams.setFishbone(NaviFeatureConfig.isFishboneMmEnabled()?1:0);
        naviParams.setMulti(1);
        naviParams.setNgFlag(4);
        naviParams.setNgVersion(14);
        // The 20 most recent cached fixes become the history trajectory sent with every attempt.
        List<GpsLocation> locations = LocationCache.getInstance().getRecentLocations(20);
        List<NaviPoint> naviPoints = new ArrayList<>();
        for (GpsLocation loc : locations) {
            NaviPoint loc2 = BitmapAdapter.toNaviPoint(loc);
            naviPoints.add(loc2);
        }

        naviParams.setHistoryPoints(naviPoints);
    }

    private void sendRequest() {
        // The first send makes retryCount 0, which gives zero delay and isRetry() == false.
        retryCount++;
        // Sequence and session id are read anew on every attempt, unlike the fields set in the
        // constructor.
        naviParams.setSeq(NavSession.nextSequence());
        naviParams.setSessionId(NavSession.getSessionId());
        // Headers are rebuilt for each attempt from the driver's ids and the shared trace id.
        final HashMap<String, String> headers = new HashMap<>();
        OrderPoints.UserIdentity h = new OrderPoints.UserIdentity();
        h.openUid = driverParams.getOpenUid();
        h.thirdPartyUid = driverParams.getThirdPartyUid();
        h.orderSource = driverParams.getOrderSource();
        HeaderUtil.putProxyHeaders(headers,
                h,EventIds.getTraceId());

        // buildRequestBytes is called on every attempt rather than cached.
        AsyncNetUtils.doPost(url,
                requestBuilder.buildRequestBytes(),
                new AsyncNetUtils.Callback() {
                    @Override
                    public void onFailed(final int code, Exception e) {
                        // On network failure there is no retry. A cancelled request reports 90000,
                        // otherwise the failure code is reported.
                        if (checkActive()) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onStop(null, String.valueOf(code));
                                }
                            });
                        }
                    }

                    @Override
                    public void onSuccess(byte[] bytes) {
                        if (checkActive()) {
                            RouteResponseParser recorder = new RouteResponseParser(naviParams);
                            // The raw answer is recorded with the event type before it is parsed.
                            recorder.recordToFile(bytes,naviParams.getEventType());
                            final RouteResponse response = recorder.parseRoute(bytes);

                            // Routes are wrapped on the network callback's thread, before the
                            // hand-off to the main looper.
                            final ArrayList<NaviRoute> routes = new ArrayList<>();
                            for (GuidanceRoute etaItem : response.etaItems) {
                                routes.add(new RoutePlanDescriptor(etaItem));
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onStop(routes, String.valueOf(response.ret_code));
                                    // The result is delivered before any retry is scheduled. With
                                    // retryable codes, onStop can run once per attempt.
                                    if (response.ret_code == 40000) {
                                        NaviTrackEvents.reportSessionIdInvalid();
                                    }
                                    if (response.etaItems != null
                                            && response.etaItems.size() > 0) {
                                        for (GuidanceRoute etaItem : response.etaItems) {
                                            // time is in minutes on GuidanceRoute, so multiplying
                                            // by 60 sends seconds: 12 minutes is reported as 720.
                                            NaviTrackEvents.reportEtaEdaError(etaItem.time * 60, etaItem.distance, "hawaii_sdk_first_etaeda_error");
                                        }
                                    }
                                }
                            });
                            // The retry runs on the main thread after a backoff that grows with
                            // retryCount.
                            if (shouldRetry(response)) {
                                // The delay uses retryCount before the next send raises it. After
                                // the first send (0) the retry goes at once with onRetry(0); after
                                // the second (1) it waits 2000 ms with onRetry(1).
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        onRetry(retryCount);
                                        sendRequest();
                                    }
                                }, getRetryDelay(retryCount));
                            }
                        }
                    }
                }, headers);
    }

    private boolean isActive() {
        return !isCancel;
    }

    /**
     * When cancelled, each answer or failure that still comes back produces one onStop(null,
     * "90000") and no further handling. cancel does not remove a retry already posted; that retry
     * still calls onRetry and sends, and its answer then ends in the same stop.
     */
    private boolean checkActive() {
        if (!isActive()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onStop(null, String.valueOf(90000));
                }
            });
            return false;
        } else {
            return true;
        }
    }

    /**
     * False for the first attempt (count 0), true from the second on.
     */
    public boolean isRetry() {
        return retryCount > 0;
    }

    public void cancel() {
        // Cancel only sets a flag. An in-flight response is then turned into a 90000 stop.
        if(!isCancel) {
            isCancel = true;
        }
    }

    public void execute() {
        // Both tasks go to the main looper in order, so onStart always runs before the first send.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onStart();
            }
        });

        // Created once per execute and reused by every retry; sendRequest needs it set.
        requestBuilder = new NaviRequestBuilder(driverParams,naviParams);

        handler.post(new Runnable() {
            @Override
            public void run() {
                sendRequest();
            }
        });
    }

    private boolean shouldRetry(final RouteResponse response) {
        // Retry needs a retryable code, no cancel, and no routes. The <= comparison allows up to
        // 121 retries.
        return isFatalError(response.ret_code) && isActive() && response.etaItems.isEmpty() && retryCount <= getMaxRetryCount();
    }

    /**
     * Public and non-final, so a subclass can change the retry limit.
     */
    public int getMaxRetryCount() {
        return 120;
    }

    /**
     * Runs on the main looper; routes are null on network failure and on cancel, and message is
     * the code as text.
     */
    abstract void onStop(ArrayList<NaviRoute> naviRoutes, final String message);

    /**
     * The subclass's choice of which ret_code values let shouldRetry try again.
     */
    abstract boolean isFatalError(int errorCode);

    abstract void onRetry(int retryCount);

    abstract void onStart();

    /**
     * Backoff schedule: 0 s, then 2 s for retries 1–3, 5 s for 4–5, 10 s for 6–10, 20 s for 11–15,
     * 30 s for 16–20, 60 s for 21–25, and 120 s after that.
     */
    protected long getRetryDelay(int retryCount) {
        // Example: retryCount 5 fails < 4 and meets < 6, so the wait is 5000 ms.
        if(retryCount == 0) {
            return 0;
        } else if(retryCount < 4) {
            return 2000;
        } else if(retryCount < 6) {
            return 5000;
        } else if(retryCount < 11) {
            return 10000;
        } else if(retryCount < 16) {
            return 20000;
        } else if(retryCount < 21) {
            return 30000;
        } else if(retryCount < 26) {
            return 60000;
        } else {
            return 120000;
        }
    }
}
