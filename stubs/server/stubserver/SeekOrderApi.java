// Stand-in for the app's backend: seek orders (HttpApiSeekPromiseController, /api/seek/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders of users' skills (SeekApi's skills) between two users: the booker (orderRole 1) and the
 * skill's owner (orderRole 2). An order moves only as their calls move it:
 * <pre>
 *   addPromiseOrder (booker)        -> 1 waiting for the owner's reply; the price is debited
 *   anchorReply 1 (owner)           -> accepted: 2 until the booked start time, 3 while the booked
 *                                      hours run, 4 once they are over (waiting for the booker)
 *   anchorReply 2 (owner)           -> 9 refused; the price goes back to the booker
 *   userCancelOrder (booker, in 1)  -> 8 cancelled; the price goes back to the booker
 *   orderRenewal (booker, in 3)     -> more hours, debited
 *   seekUserConfirm (booker, 3/4)   -> 5 confirmed; the owner is paid
 *   seekAnchorLeave (owner, 4/5)    -> the owner has left
 *   addUserAppeal (booker, 4/5)     -> an appeal in processing (the stand-in has no reviewers)
 *   addPromiseOrderEvaluate (5)     -> each side rates the other once; the rating and its tags are
 *                                      among the rated user's reviews
 * </pre>
 * Coins are User.coin: billing answers unpaid, so only a test's own code gives a user coins. Too
 * few coins for a booking or renewal answer {@link #NOT_ENOUGH_COINS}. The time that the booked
 * start and hours are measured against is the stand-in's clock (State.now), which a test may move
 * on with State.passTime, as no call of the app can.
 */
public final class SeekOrderApi {

    /** Failure code of a booking or renewal that the booker's coins do not cover. */
    static final int NOT_ENOUGH_COINS = 7101;

    private static final long HOUR = 60 * 60 * 1000L;
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final int MAX_HOURS = 6;
    private static final int MAX_TAGS = 4;
    private static final int MAX_APPEAL_IMAGES = 3;

    private SeekOrderApi() {
    }

    /** The order module's state in the Store. */
    public static final class State {
        /** id -> order, oldest first. */
        public final Map<Long, Order> orders = new LinkedHashMap<>();
        private long nextId = 100001;
        private long clockAhead;

        /** The stand-in's time: the real time, moved on by what passTime added. */
        long now() {
            return System.currentTimeMillis() + clockAhead;
        }

        /** Lets time pass for the orders (a test's own code: no call of the app moves the clock). */
        public void passTime(long millis) {
            clockAhead += millis;
        }
    }

    /** One order, as the server keeps it. */
    public static final class Order {
        public long id;
        /** the booker */
        public long userId;
        /** the skill's owner */
        public long anchorId;
        public long skillTypeId;
        public String skillName;
        public double unitPrice;
        public String address;
        public String city;
        public String store;
        public double latitude;
        public double longitude;
        /** yyyy-MM-dd HH:mm:ss */
        public String startTime;
        long startMillis;
        /** booked hours, renewals included */
        public int duration;
        /** coins the booker paid, renewals included */
        public double totalPrice;
        /** 1 waiting for reply, 2 accepted, 5 confirmed, 8 cancelled, 9 refused (see status()) */
        public int state;
        /** the reason of a cancel (booker) or refusal (owner) */
        public long reasonTypeId;
        public String reasonTypeName;
        public String reasonText;
        public int isAnchorLeave;
        /** 0 none, 1 in processing */
        public int isUserAppeal;
        public Appeal appeal;
        /** the booker's rating of the owner, and the owner's of the booker; null until given */
        public Review userReview;
        public Review anchorReview;
    }

    public static final class Appeal {
        public long typeId;
        public String typeName;
        public String content;
        /** the uploaded pictures' URLs, comma-separated */
        public String images;
    }

    public static final class Review {
        public long fromUserId;
        public long toUserId;
        public double score;
        /** the names of the tags chosen */
        public List<String> tags = new ArrayList<>();
        public String comment;
        long made;
    }

    static void register() {
        // in: address, anchorId, city, latitude, longitude, promiseDuration, promiseStartTime,
        // skillTypeId, store. out: HttpNone whose no_use is the new order's id.
        StubServer.route("/api/seek/addPromiseOrder", call -> {
            State state = state(call);
            User me = call.store.user(call.uid());
            User owner = call.store.user(call.lng("anchorId"));
            if (owner == null || owner.userId == me.userId) {
                return Reply.fail(Reply.FAILED, owner == null ? "用户不存在" : "不能预约自己的技能");
            }
            Map<Long, SeekApi.UserSkill> skills = call.store.state(SeekApi.State.class).skills.get(owner.userId);
            SeekApi.UserSkill skill = skills == null ? null : skills.get(call.lng("skillTypeId"));
            if (skill == null) {
                return Reply.fail(Reply.FAILED, "技能不存在");
            }
            if (call.str("address").isEmpty()) {
                return Reply.fail(Reply.FAILED, "请选择约会地点");
            }
            int hours = call.integer("promiseDuration");
            if (hours < 1 || hours > MAX_HOURS) {
                return Reply.fail(Reply.FAILED, "请选择约会时长");
            }
            long start;
            try {
                start = new SimpleDateFormat(TIME_FORMAT).parse(call.str("promiseStartTime")).getTime();
            } catch (ParseException e) {
                return Reply.fail(Reply.FAILED, "请选择约会时间");
            }
            if (start - state.now() < 30 * 60 * 1000L) {
                return Reply.fail(Reply.FAILED, "请至少提前半小时预约");
            }
            double price = skill.unitPrice * hours;
            if (me.coin < price) {
                return Reply.fail(NOT_ENOUGH_COINS, "余额不足");
            }
            me.coin -= price;
            Order order = new Order();
            order.id = state.nextId++;
            order.userId = me.userId;
            order.anchorId = owner.userId;
            order.skillTypeId = skill.skillTypeId;
            order.skillName = call.store.catalogue.byId("skillTypes", skill.skillTypeId).getString("skillName");
            order.unitPrice = skill.unitPrice;
            order.address = call.str("address");
            order.city = call.str("city");
            order.store = call.str("store");
            order.latitude = call.dbl("latitude");
            order.longitude = call.dbl("longitude");
            order.startTime = new SimpleDateFormat(TIME_FORMAT).format(start);
            order.startMillis = start;
            order.duration = hours;
            order.totalPrice = price;
            order.state = 1;
            state.orders.put(order.id, order);
            JSONObject none = new JSONObject(true);
            none.put("no_use", String.valueOf(order.id));
            return Reply.ok(none);
        });

        // in: latitude, longitude (the caller's place), promiseOrderId. out: AppPromiseOrderInfoVO.
        StubServer.route("/api/seek/getAppPromiseOrderInfoVO", call -> {
            Order order = mine(call);
            if (order == null) {
                return Reply.fail(Reply.FAILED, "订单不存在");
            }
            return Reply.ok(infoVO(call, order));
        });

        // in: replyType (1 accept, 2 refuse), promiseOrderId, refuseContent, refuseTypeName,
        // refuseTypeId. The owner only, while the order waits for the reply.
        StubServer.route("/api/seek/anchorReply", call -> {
            Order order = mine(call);
            if (order == null || order.anchorId != call.uid()) {
                return Reply.fail(Reply.FAILED, "订单不存在");
            }
            if (order.state != 1) {
                return Reply.fail(Reply.FAILED, "订单状态已变化，请刷新");
            }
            int reply = call.integer("replyType");
            if (reply == 1) {
                order.state = 2;
                return Reply.ok();
            }
            if (reply != 2) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            JSONObject reason = reason(call, 1, call.lng("refuseTypeId"));
            if (reason == null) {
                return Reply.fail(Reply.FAILED, "请选择拒绝原因");
            }
            order.reasonTypeId = reason.getLongValue("id");
            order.reasonTypeName = reason.getString("refuseTypeName");
            order.reasonText = call.str("refuseContent");
            order.state = 9;
            refund(call, order);
            return Reply.ok();
        });

        // in: promiseOrderId, cancelContent, cancelTypeName, cancelTypeId. The booker only, while
        // the order waits for the reply.
        StubServer.route("/api/seek/userCancelOrder", call -> {
            Order order = mine(call);
            if (order == null || order.userId != call.uid()) {
                return Reply.fail(Reply.FAILED, "订单不存在");
            }
            if (order.state != 1) {
                return Reply.fail(Reply.FAILED, "订单状态已变化，请刷新");
            }
            JSONObject reason = reason(call, 2, call.lng("cancelTypeId"));
            if (reason == null) {
                return Reply.fail(Reply.FAILED, "请选择取消类型");
            }
            order.reasonTypeId = reason.getLongValue("id");
            order.reasonTypeName = reason.getString("refuseTypeName");
            order.reasonText = call.str("cancelContent");
            order.state = 8;
            refund(call, order);
            return Reply.ok();
        });

        // in: promiseOrderId, renewalDuration. The booker only, while the booked hours run.
        StubServer.route("/api/seek/orderRenewal", call -> {
            Order order = mine(call);
            if (order == null || order.userId != call.uid()) {
                return Reply.fail(Reply.FAILED, "订单不存在");
            }
            if (status(call, order) != 3) {
                return Reply.fail(Reply.FAILED, "当前订单不能续单");
            }
            int hours = call.integer("renewalDuration");
            if (hours < 1 || hours > MAX_HOURS) {
                return Reply.fail(Reply.FAILED, "请选择续单时长");
            }
            User me = call.store.user(call.uid());
            double price = order.unitPrice * hours;
            if (me.coin < price) {
                return Reply.fail(NOT_ENOUGH_COINS, "余额不足");
            }
            me.coin -= price;
            order.duration += hours;
            order.totalPrice += price;
            return Reply.ok();
        });

        // in: promiseOrderId. The booker only, once the booked time has begun.
        StubServer.route("/api/seek/seekUserConfirm", call -> {
            Order order = mine(call);
            if (order == null || order.userId != call.uid()) {
                return Reply.fail(Reply.FAILED, "订单不存在");
            }
            int status = status(call, order);
            if (status != 3 && status != 4) {
                return Reply.fail(Reply.FAILED, "当前订单不能确认完成");
            }
            order.state = 5;
            call.store.user(order.anchorId).coin += order.totalPrice;
            return Reply.ok();
        });

        // in: promiseOrderId. The owner only, once the booked hours are over or confirmed.
        StubServer.route("/api/seek/seekAnchorLeave", call -> {
            Order order = mine(call);
            if (order == null || order.anchorId != call.uid()) {
                return Reply.fail(Reply.FAILED, "订单不存在");
            }
            int status = status(call, order);
            if ((status != 4 && status != 5) || order.isAnchorLeave == 1) {
                return Reply.fail(Reply.FAILED, "当前订单不能确认离开");
            }
            order.isAnchorLeave = 1;
            return Reply.ok();
        });

        // in: promiseOrderId, appealContent, appealImages (URLs, comma-separated), appealTypeId,
        // appealTypeName. The booker only, once, after the booked hours are over or confirmed.
        StubServer.route("/api/seek/addUserAppeal", call -> {
            Order order = mine(call);
            if (order == null || order.userId != call.uid()) {
                return Reply.fail(Reply.FAILED, "订单不存在");
            }
            int status = status(call, order);
            if ((status != 4 && status != 5) || order.isUserAppeal != 0) {
                return Reply.fail(Reply.FAILED, "当前订单不能申诉");
            }
            JSONObject type = call.store.catalogue.byId("promiseOrderAppealTypes", call.lng("appealTypeId"));
            if (type == null) {
                return Reply.fail(Reply.FAILED, "请选择申诉类型");
            }
            String images = call.str("appealImages");
            if (!images.isEmpty() && images.split(",").length > MAX_APPEAL_IMAGES) {
                return Reply.fail(Reply.FAILED, "最多上传" + MAX_APPEAL_IMAGES + "张图片");
            }
            Appeal appeal = new Appeal();
            appeal.typeId = type.getLongValue("id");
            appeal.typeName = type.getString("appealTypeName");
            appeal.content = call.str("appealContent");
            appeal.images = images;
            order.appeal = appeal;
            order.isUserAppeal = 1;
            return Reply.ok();
        });

        // in: orderComment, orderScore (0-5], promiseOrderId, promiseTagIds (up to 4, comma-
        // separated), toUserId (the other side). Each side once, after the booker confirmed.
        StubServer.route("/api/seek/addPromiseOrderEvaluate", call -> {
            Order order = mine(call);
            if (order == null) {
                return Reply.fail(Reply.FAILED, "订单不存在");
            }
            boolean booker = order.userId == call.uid();
            long other = booker ? order.anchorId : order.userId;
            if (order.state != 5 || (booker ? order.userReview : order.anchorReview) != null) {
                return Reply.fail(Reply.FAILED, "当前订单不能评价");
            }
            if (call.lng("toUserId") != other) {
                return Reply.fail(Reply.FAILED, "评价对象错误");
            }
            double score = call.dbl("orderScore");
            if (score <= 0 || score > 5) {
                return Reply.fail(Reply.FAILED, "请进行打分");
            }
            Review review = new Review();
            for (String id : call.str("promiseTagIds").split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JSONObject tag = call.store.catalogue.byId("promiseOrderTags", Long.parseLong(id.trim()));
                if (tag == null) {
                    return Reply.fail(Reply.FAILED, "标签不存在");
                }
                review.tags.add(tag.getString("promiseTagName"));
            }
            if (review.tags.size() > MAX_TAGS) {
                return Reply.fail(Reply.FAILED, "最多选择" + MAX_TAGS + "个标签");
            }
            review.fromUserId = call.uid();
            review.toUserId = other;
            review.score = score;
            review.comment = call.str("orderComment");
            review.made = call.store.tick();
            if (booker) {
                order.userReview = review;
            } else {
                order.anchorReview = review;
            }
            return Reply.ok();
        });

        // in: toUserId. out: AppShowUserPromiseOrderEvaluateVO, the reviews the user received:
        // the average score (1 decimal), {tag name: times given} and the reviews, newest first.
        StubServer.route("/api/seek/getAppShowUserPromiseOrderEvaluateVO", call -> {
            long toUserId = call.lng("toUserId");
            List<Review> reviews = new ArrayList<>();
            for (Order order : state(call).orders.values()) {
                for (Review review : new Review[]{order.userReview, order.anchorReview}) {
                    if (review != null && review.toUserId == toUserId) {
                        reviews.add(review);
                    }
                }
            }
            reviews.sort((a, b) -> Long.compare(b.made, a.made));
            double sum = 0;
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JSONObject tag : call.store.catalogue.list("promiseOrderTags")) {
                counts.put(tag.getString("promiseTagName"), 0);
            }
            List<JSONObject> list = new ArrayList<>();
            for (Review review : reviews) {
                sum += review.score;
                for (String tag : review.tags) {
                    counts.merge(tag, 1, Integer::sum);
                }
                User from = call.store.user(review.fromUserId);
                JSONObject vo = new JSONObject(true);
                vo.put("userName", from.username);
                vo.put("userAvatar", from.avatar);
                vo.put("orderScore", review.score);
                vo.put("orderComment", review.comment);
                list.add(vo);
            }
            JSONObject tags = new JSONObject(true);
            for (Map.Entry<String, Integer> count : counts.entrySet()) {
                if (count.getValue() > 0) {
                    tags.put(count.getKey(), count.getValue());
                }
            }
            JSONObject vo = new JSONObject(true);
            vo.put("orderComplexScore", reviews.isEmpty() ? 0 : Math.round(sum / reviews.size() * 10) / 10.0);
            vo.put("promiseTag", tags.toJSONString());
            vo.put("appUserPromiseOrderEvaluateVOList", list);
            return Reply.ok(vo);
        });

        // out: AppShowOrderNumberVO, the caller's orders in progress and waiting for their review.
        StubServer.route("/api/seek/getAppShowOrderNumber", call -> {
            int processing = 0;
            int waiting = 0;
            for (Order order : state(call).orders.values()) {
                if (isParty(order, call.uid())) {
                    processing += ofType(call, order, 1) ? 1 : 0;
                    waiting += ofType(call, order, 2) ? 1 : 0;
                }
            }
            JSONObject vo = new JSONObject(true);
            vo.put("processingNum", processing);
            vo.put("waitingEvaluationNum", waiting);
            return Reply.ok(vo);
        });

        // in: pageIndex (from 0), pageSize, type (0 all, 1 in progress, 2 waiting for the caller's
        // review, 3 done: confirmed and reviewed). out: a page of AppShowPromiseOrderVO, newest
        // first.
        StubServer.route("/api/seek/getAppShowPromiseOrderList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Order order : state(call).orders.values()) {
                if (isParty(order, call.uid()) && ofType(call, order, call.integer("type"))) {
                    rows.add(0, rowVO(call, order));
                }
            }
            return Reply.page(rows, call.integer("pageIndex"), call.integer("pageSize"));
        });
    }

    private static State state(Call call) {
        return call.store.state(State.class);
    }

    /** The order of promiseOrderId when the caller is one of its two users; else null. */
    private static Order mine(Call call) {
        Order order = state(call).orders.get(call.lng("promiseOrderId"));
        return order != null && isParty(order, call.uid()) ? order : null;
    }

    private static boolean isParty(Order order, long uid) {
        return order.userId == uid || order.anchorId == uid;
    }

    /** The status the app shows: an accepted order follows its booked time (2, 3, 4). */
    private static int status(Call call, Order order) {
        if (order.state != 2) {
            return order.state;
        }
        long now = state(call).now();
        if (now < order.startMillis) {
            return 2;
        }
        return now < order.startMillis + order.duration * HOUR ? 3 : 4;
    }

    private static boolean ofType(Call call, Order order, int type) {
        int status = status(call, order);
        boolean reviewed = (order.userId == call.uid() ? order.userReview : order.anchorReview) != null;
        switch (type) {
            case 1:
                return status >= 1 && status <= 4;
            case 2:
                return status == 5 && !reviewed;
            case 3:
                return status == 5 && reviewed;
            default:
                return true;
        }
    }

    /** A reason of the catalogue's list of the type (1 refuse, 2 cancel); null when unknown. */
    private static JSONObject reason(Call call, int type, long id) {
        JSONObject reason = call.store.catalogue.byId("promiseOrderRefuseTypes", id);
        return reason != null && reason.getIntValue("type") == type ? reason : null;
    }

    private static void refund(Call call, Order order) {
        call.store.user(order.userId).coin += order.totalPrice;
    }

    /** AppPromiseOrderInfoVO of the order as the caller sees it. */
    private static JSONObject infoVO(Call call, Order order) {
        boolean booker = order.userId == call.uid();
        User other = call.store.user(booker ? order.anchorId : order.userId);
        int status = status(call, order);
        JSONObject vo = new JSONObject(true);
        vo.put("id", order.id);
        vo.put("userId", order.userId);
        vo.put("anchorId", order.anchorId);
        vo.put("userName", other.username);
        vo.put("userAvatar", other.avatar);
        vo.put("skillName", order.skillName);
        vo.put("processShowText", processText(order, status, booker));
        vo.put("promiseAddress", order.address);
        vo.put("promiseDuration", order.duration);
        vo.put("totalPrice", order.totalPrice);
        vo.put("promiseStartTime", order.startTime);
        vo.put("distance", distanceKm(call.dbl("latitude"), call.dbl("longitude"), order.latitude, order.longitude));
        vo.put("latitude", order.latitude);
        vo.put("longitude", order.longitude);
        vo.put("orderStatus", status);
        vo.put("orderRole", booker ? 1 : 2);
        vo.put("isConfirm", order.state == 5 ? 1 : 0);
        vo.put("isEvaluate", (booker ? order.userReview : order.anchorReview) != null ? 1 : 0);
        vo.put("isUserAppeal", order.isUserAppeal);
        vo.put("isAnchorLeave", order.isAnchorLeave);
        return vo;
    }

    /** AppShowPromiseOrderVO: a row of the caller's order list. */
    private static JSONObject rowVO(Call call, Order order) {
        boolean booker = order.userId == call.uid();
        User other = call.store.user(booker ? order.anchorId : order.userId);
        JSONObject vo = new JSONObject(true);
        vo.put("id", order.id);
        vo.put("userAvatar", other.avatar);
        vo.put("userName", other.username);
        vo.put("skillName", order.skillName);
        vo.put("totalPrice", order.totalPrice);
        vo.put("promiseDuration", order.duration);
        vo.put("orderStatus", status(call, order));
        vo.put("orderRole", booker ? 1 : 2);
        vo.put("isConfirm", order.state == 5 ? 1 : 0);
        vo.put("isEvaluate", (booker ? order.userReview : order.anchorReview) != null ? 1 : 0);
        return vo;
    }

    /** The line that tells the caller where the order stands. */
    private static String processText(Order order, int status, boolean booker) {
        switch (status) {
            case 1:
                return booker ? "已向对方发出预约，等待对方回复" : "对方向您发出了预约，请及时回复";
            case 2:
                return booker ? "对方已接受预约，请按时赴约" : "您已接受预约，请按时赴约";
            case 3:
                return "约会进行中";
            case 4:
                return booker ? "约会时间已到，请确认约会结束" : "约会时间已到，等待对方确认";
            case 5:
                return "约会已完成";
            case 8:
                return (booker ? "您已取消预约：" : "对方已取消预约：") + reasonOf(order);
            case 9:
                return (booker ? "对方拒绝了预约：" : "您已拒绝预约：") + reasonOf(order);
            default:
                return "";
        }
    }

    private static String reasonOf(Order order) {
        return order.reasonText == null || order.reasonText.isEmpty()
                ? order.reasonTypeName : order.reasonTypeName + "，" + order.reasonText;
    }

    /** Great-circle distance in km (2 decimals). */
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1);
        double b = Math.toRadians(lat2);
        double dLat = b - a;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(a) * Math.cos(b) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * 6371.0 * Math.asin(Math.min(1, Math.sqrt(h))) * 100) / 100.0;
    }
}
