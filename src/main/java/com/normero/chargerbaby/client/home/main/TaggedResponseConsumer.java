/*
 * RxJava success consumer that fixes a HomeMapPresenter and a String tag at creation and passes
 * each BaseResponseModel, with both, to the static HomeMapPresenter.handleTaggedResponse.
 */
package com.normero.chargerbaby.client.home.main;

import com.normero.mvp.lib.base.BaseResponseModel;
import io.reactivex.functions.Consumer;

final class TaggedResponseConsumer implements Consumer {
    private final HomeMapPresenter home;
    private final String tag;

    private TaggedResponseConsumer(HomeMapPresenter home, String tag) {
        this.home = home;
        this.tag = tag;
    }

    public static Consumer create(HomeMapPresenter home, String tag) {
        return new TaggedResponseConsumer(home, tag);
    }

    @Override
    public void accept(Object value) {
        // The tag is forwarded unchanged, so its meaning lies in the handler.
        HomeMapPresenter.handleTaggedResponse(home, tag, (BaseResponseModel) value);
    }
}
