package app.feature.paper.video;

import app.model.News;

import java.util.List;

import n0.a.t.d;

public final class RecommendPairMapper implements d<List<News>, f.h_2<News, List<News>>> {
    public final News news;

    public RecommendPairMapper(News news) {
        this.news = news;

    }

    @Override
    public final f.h_2<News, List<News>> apply(List<News> recommend) {
        News news = this.news;
        // Changes the captured News in place, so anyone holding it sees the new nextNews.
        news.nextNews = (News) f.p.h_2.q(recommend);
        return new f.h_2<>(news, recommend);
    }

}
