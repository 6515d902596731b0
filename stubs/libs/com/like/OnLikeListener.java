// Stand-in for LikeButton 0.2.x: told when the user turns the button on or off.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
