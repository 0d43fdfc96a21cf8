package com.fenrano.api;

public final class ProtoMessages {


    public interface InfoOrBuilder extends MessageOrBuilder {

        boolean hasTitle();

        boolean hasCode();

        boolean hasLabel();

        String getLabel();

        ByteString getLabelBytes();
    }

    private static Descriptors.FileDescriptor fileDescriptor;

    private static final Descriptors.Descriptor autoStartNaviDesc;
    private static final GeneratedMessage.FieldAccessorTable autoStartNaviFields;
    private static final Descriptors.Descriptor DESCRIPTOR2;
    private static final GeneratedMessage.FieldAccessorTable
            internalAccessorTable;

    private static final Descriptors.Descriptor POINT_DESCRIPTOR;
    private static final GeneratedMessage.FieldAccessorTable
            FIELD_ACCESSOR_TABLE;

    private static final Descriptors.Descriptor descriptor9;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable11;
    private static final Descriptors.Descriptor typeMsgDesc;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable;
    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessage.FieldAccessorTable driverRouteResponseFields;
    private static final Descriptors.Descriptor descriptor2;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable2;
    private static final Descriptors.Descriptor descriptor3;
    private static final GeneratedMessage.FieldAccessorTable routeResultFields;
    private static final Descriptors.Descriptor descriptor4;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable3;
    private static final Descriptors.Descriptor descriptor5;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable4;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable5;
    private static final Descriptors.Descriptor notificationDesc;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable6;
    private static final Descriptors.Descriptor descriptor6;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable7;
    private static final Descriptors.Descriptor descriptor7;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable8;
    private static final Descriptors.Descriptor DESCRIPTOR;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable9;
    private static final Descriptors.Descriptor batchDescriptor;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessTable;
    private static final Descriptors.Descriptor descriptor8;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable10;
    private static final Descriptors.Descriptor driverRouteUpdateDesc;
    private static final GeneratedMessage.FieldAccessorTable driverRouteUpdateFields;
    private static final Descriptors.Descriptor routeInfoRequestDesc;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessTable2;
    private static final Descriptors.Descriptor descriptor10;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable12;
    private static final Descriptors.Descriptor routeDescriptor;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable13;
    private static final Descriptors.Descriptor selectRouteRequestDesc;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessTable3;
    private static final Descriptors.Descriptor resultDescriptor;
    private static final GeneratedMessage.FieldAccessorTable
            internalAccessorTable2;

    private static final Descriptors.Descriptor descriptor11;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable14;
    private static final Descriptors.Descriptor descriptor12;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable15;
    private static final Descriptors.Descriptor descriptor13;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable16;
    private static final Descriptors.Descriptor descriptor14;
    private static final GeneratedMessage.FieldAccessorTable fieldAccessorTable17;
    private static final Descriptors.Descriptor DESCRIPTOR3;
    private static final GeneratedMessage.FieldAccessorTable
            FIELD_ACCESSOR_TABLE2;

    private static final Descriptors.Descriptor descriptor15;
    private static final GeneratedMessage.FieldAccessorTable driverStatusReportFields;
    private static final Descriptors.Descriptor replyDescriptor;
    private static final GeneratedMessage.FieldAccessorTable replyFieldAccessorTable;

    // Builds the file descriptor, then the descriptor and field accessor table of each message type.
    static {
        String[] autoStartNaviData = {
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        };

        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(autoStartNaviData,
                        new Descriptors.FileDescriptor[]{
                                RouteProtos.getDescriptor()
                        }, assigner);

        autoStartNaviDesc = getDescriptor().getMessageTypes().get(0);
        String[] autoStartNaviName =
                {"AutoStartNavi", "DefaultNaviEngine",};
        autoStartNaviFields = new GeneratedMessage.FieldAccessorTable(
                autoStartNaviDesc, autoStartNaviName);

        DESCRIPTOR2 = getDescriptor().getMessageTypes().get(1);
        String[] reqname2 =
                {"CurPoint", "Routeid", "SegmentIndex", "IsForceRoute", "Status", "Background",};
        internalAccessorTable
                = new GeneratedMessage.FieldAccessorTable(
                DESCRIPTOR2, reqname2);

        POINT_DESCRIPTOR = getDescriptor().getMessageTypes().get(2);
        String[] accessorName2 =
                {"StrategyId", "ValidTime",};
        FIELD_ACCESSOR_TABLE
                = new GeneratedMessage.FieldAccessorTable(
                POINT_DESCRIPTOR, accessorName2);

        descriptor9 = getDescriptor().getMessageTypes().get(3);
        String[] reqname11 =
                {"OrderId", "PhoneNum", "DriverId", "IsNeedTraj", "CurRouteId",
                        "", "OrderStage", "Imei", "Version", "Timestamp",
                        "PickupEndPoint", "OrderEndPoint", "Token", "PassengerId", "Sdkmaptype",
                        "DidiVersion", "RouteEngineType", "", "TravelId", "",
                        "IsCarpool", "LastOrderId", "ProductId", "CountryId", "",
                        "DebugInfo", "OdPoints", "OdPointsTimestamp",};
        fieldAccessorTable11 = new GeneratedMessage.FieldAccessorTable(
                descriptor9,
                reqname11
        );

        typeMsgDesc = getDescriptor().getMessageTypes().get(4);
        String[] typeMsgName = {"Type", "MsgStr",};
        fieldAccessorTable =
                new GeneratedMessage.FieldAccessorTable(typeMsgDesc, typeMsgName);


        descriptor = getDescriptor().getMessageTypes().get(5);
        String[] driverResponseName =
                {"", "Msg", "RouteId", "DriverPoint", "", "", "Distance", "Direction",
                        "RouteEngineResPack", "TrajPoints", "LogId", "RoutePoints", "Traffic", "ReachTerminal", "",
                        "RouteEngineType", "DebugMsg", "OdPoints", "", "SctxVersion",
                        "GuidePointCopywriting", "", "DrvLocTimestamp", "TrafficEvent", "RoadName"};
        driverRouteResponseFields = new GeneratedMessage.FieldAccessorTable(
                descriptor, driverResponseName);

        descriptor2 = getDescriptor().getMessageTypes().get(6);
        String[] routeReqName =
                {
                        "OrderId", "PhoneNum", "OrderStage", "", "StartPoint",
                        "StartPointSpeed", "StartPointDirection", "StartPointAccuracy", "EndPoint",
                        "EventType", "Timestamp", "Imei", "RouteEngineReqPack", "Version",
                        "Ticket", "PassengerId", "DriverId", "TraverId", "LastDiDiRouteId",
                        "Trajs", "Sdkmaptype", "Logid", "AmapTbtVersion", "OraRetryTime",
                        "LightNavi", "DidiVersion", "Config", "DynamicRouteReq",
                        "IsChangeStartPoint", "IsChangeEndPoint", "ProtoType", "DebugModel",
                        "Caller", "OdPoints", "ProductId", "CountryId", "CurRouteId", "",
                        "", "PsgMultiRouteTraceId", "TravelMode", "OdPointsTimestamp"
                };
        fieldAccessorTable2 = new GeneratedMessage.FieldAccessorTable(descriptor2, routeReqName);

        descriptor3 = getDescriptor().getMessageTypes().get(7);
        String[] driverResponseName2 =
                {
                        "", "Msg", "RouteIds",
                        "RouteGeos", "RouteEngineResPack", "CurDstRouteGeoIndex", "LogId",
                        "LinkInfos", "NaviFlag", "DynamicRouteRes", "Mocktraj", "DebugMsg",
                        "", "OdPoints", "SessionRes", "Event", "TraceId",
                        "", "Distance", "SctxVersion", "Mandatory", "Confidence",
                        "ExtendData"
                };

        routeResultFields = new GeneratedMessage.FieldAccessorTable(
                descriptor3, driverResponseName2);


        descriptor4 = getDescriptor().getMessageTypes().get(8);
        String[] routeResultName =
                {
                        "", "Msg", "RouteIds", "RouteGeos",
                        "RouteEngineResPack", "CurDstRouteGeoIndex", "LogId",
                        "LinkInfos", "NaviFlag", "DynamicRouteRes", "Mocktraj",
                        "", "Distance", "OdPoints", "SctxVersion"
                };
        fieldAccessorTable3 = new GeneratedMessage.FieldAccessorTable(
                descriptor4, routeResultName);

        descriptor5 = getDescriptor().getMessageTypes().get(9);
        String[] reqname =
                {"RouteId", "Sdkmaptype", "Version", "Ticket",
                        "Role", "PhoneNum", "Imei", "DidiVersion", "IsNavi",
                        "RouteEngineType", "PassengerEndPoint", "Protocol", "DebugModel",
                        "Status", "TravelId", "ShowEvent", "TraceId", "NeedMission",
                        "NoNeedRainbow", "", "NgVersion"
                };
        fieldAccessorTable4 = new GeneratedMessage.FieldAccessorTable(
                descriptor5, reqname);
        responseDescriptor = getDescriptor().getMessageTypes().get(10);
        String[] responseName =
                {
                        "", "Msg", "Traffic", "TrafficSegments",
                        "NaviEvents", "Event", "Legs", "LogStr",
                        "RainbowExpireTimeMS", "Etas", "ServerTimestampNS",
                        "ExtendData"
                };
        fieldAccessorTable5 = new GeneratedMessage.FieldAccessorTable(
                responseDescriptor, responseName);

        notificationDesc = getDescriptor().getMessageTypes().get(11);
        String[] NotifyName =
                {"NotifyType", "NotifyMsg", "RouteId",};
        fieldAccessorTable6 = new GeneratedMessage.FieldAccessorTable(
                notificationDesc, NotifyName);

        descriptor6 = getDescriptor().getMessageTypes().get(12);
        String[] travelInfoName =
                {"OrderId", "TravelId", "UserId", "",};
        fieldAccessorTable7 = new GeneratedMessage.FieldAccessorTable(
                descriptor6, travelInfoName);

        descriptor7 = getDescriptor().getMessageTypes().get(13);
        String[] statusInfoName =
                {"Users", "Token", "PhoneNum",};
        fieldAccessorTable8 = new GeneratedMessage.FieldAccessorTable(
                descriptor7, statusInfoName);

        DESCRIPTOR = getDescriptor().getMessageTypes().get(14);
        String[] locationName =
                {"", "UserId", "UserLocation", "Timestamp", "Source", "Accuracy"};
        fieldAccessorTable9 = new GeneratedMessage.FieldAccessorTable(
                DESCRIPTOR, locationName);

        batchDescriptor = getDescriptor().getMessageTypes().get(15);
        String[] batchLocationName =
                {"", "Msg", "UserLocations",};
        fieldAccessTable = new GeneratedMessage.FieldAccessorTable(
                batchDescriptor, batchLocationName);

        descriptor8 = getDescriptor().getMessageTypes().get(16);
        String[] notifyReqName =
                {"OrderInfo", "LastRouteId",};
        fieldAccessorTable10 = new GeneratedMessage.FieldAccessorTable(
                descriptor8, notifyReqName);

        driverRouteUpdateDesc = getDescriptor().getMessageTypes().get(17);
        String[] updateResName =
                {"", "Msg", "LogId", "", "Distance", "DriverPoint",
                        "Direction", "OdPoints", "RoutePoints", "RouteId", "DrvLocTimestamp",};

        driverRouteUpdateFields = new GeneratedMessage.FieldAccessorTable(
                driverRouteUpdateDesc, updateResName);

        routeInfoRequestDesc = getDescriptor().getMessageTypes().get(18);
        String[] routeInfoName =
                {"OrderInfo", "VisitorInfo", "Version",
                        "NeedRefresh", "NeedRouteInfo", "LastGroupId", "CallerId",};
        fieldAccessTable2 = new GeneratedMessage.FieldAccessorTable(
                routeInfoRequestDesc, routeInfoName);

        descriptor10 = getDescriptor().getMessageTypes().get(19);
        String[] respName =
                {"", "Msg", "LogId", "Routes", "SelectedRoute",
                        "RouteNum", "DriverLoc", "UpdateReason", "GroupId"};
        fieldAccessorTable12 = new GeneratedMessage.FieldAccessorTable(
                descriptor10, respName);

        routeDescriptor = descriptor10.getNestedTypes().get(0);
        String[] routeName = {"RouteId", "RouteLabel",};
        fieldAccessorTable13 = new GeneratedMessage.FieldAccessorTable(
                routeDescriptor, routeName);

        selectRouteRequestDesc = getDescriptor().getMessageTypes().get(20);
        String[] selectRequestName =
                {"OrderInfo", "VisitorInfo", "Version", "SelectRouteId", "TraceId"};
        fieldAccessTable3 = new GeneratedMessage.FieldAccessorTable(
                selectRouteRequestDesc, selectRequestName);

        resultDescriptor = getDescriptor().getMessageTypes().get(21);
        String[] sessionResultName =
                {"", "Msg", "LogId",};
        internalAccessorTable2 = new GeneratedMessage.FieldAccessorTable(
                resultDescriptor, sessionResultName);

        descriptor11 = getDescriptor().getMessageTypes().get(22);
        String[] typeStringName =
                {"Type", "Msg",};
        fieldAccessorTable14 = new GeneratedMessage.FieldAccessorTable(
                descriptor11, typeStringName);

        descriptor12 = getDescriptor().getMessageTypes().get(23);
        String[] multiRouteTraceName =
                {"PsgMultiRouteTraceId",};
        fieldAccessorTable15 = new GeneratedMessage.FieldAccessorTable(
                descriptor12, multiRouteTraceName);

        descriptor13 = getDescriptor().getMessageTypes().get(24);
        String[] planMultiRoutesRequestName1 =
                {"StartPoint", "EndPoint", "Token", "OrderId", "PhoneNum",
                        "OrderStage", "ProductId", "DriverId", "CountryId",
                        "PassengerId", "TravelMode", "TravelId", "OdPoints",
                        "Caller",};
        fieldAccessorTable16 = new GeneratedMessage.FieldAccessorTable(
                descriptor13, planMultiRoutesRequestName1);

        descriptor14 = getDescriptor().getMessageTypes().get(25);
        String[] routeInfoObjName =
                {"", "Msg", "RouteGeos", "", "Distance",
                        "OdPoints",
                };
        fieldAccessorTable17 = new GeneratedMessage.FieldAccessorTable(
                descriptor14, routeInfoObjName);

        DESCRIPTOR3 = getDescriptor().getMessageTypes().get(26);
        String[] pos2DLocName =
                {"Position", "Direction", "Source",};
        FIELD_ACCESSOR_TABLE2 = new GeneratedMessage.FieldAccessorTable(
                DESCRIPTOR3, pos2DLocName);

        descriptor15 = getDescriptor().getMessageTypes().get(27);
        String[] driverStatusReportRequestName =
                {"Timestamp", "Ticket", "OrderId", "OrderStage", "DriverLocation",
                        "DriverDirection", "Trajs", "PhoneNum", "ProductId", "CountryId",
                        "CityId", "DriverId", "PassengerId", "LegsInfo", "MapType",
                        "MapVersion", "OdPoints", "OdPointsTimestamp", "DestPoint", "Version"};
        driverStatusReportFields = new GeneratedMessage.FieldAccessorTable(
                descriptor15, driverStatusReportRequestName);

        replyDescriptor = getDescriptor().getMessageTypes().get(28);
        String[] statusReportReplyName =
                {"", "Msg", "RouteIds"};
        replyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                replyDescriptor, statusReportReplyName);
        RouteProtos.getDescriptor();
    }

}
