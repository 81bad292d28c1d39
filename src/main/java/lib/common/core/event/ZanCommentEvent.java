package lib.common.core.event;

/**
 * Posted on EventBus when a post's like (type 1) or comment count (type 2) changed on a full-screen
 * player: sourceId is the row of the list that opened the player, sourceName that list's location.
 */
public class ZanCommentEvent {
    private int type;
    private int sourceId;
    private String sourceName;
    private int likes;
    private int isLike;
    private int comments;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }
}
