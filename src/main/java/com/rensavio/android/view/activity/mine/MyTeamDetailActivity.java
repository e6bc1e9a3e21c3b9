/*
 * Activity shell for MyTeamDetailViewModel that hands a TeamEntity and a search flag from the
 * launch intent to the model. createIntent writes them under the keys "data" and "flag", and
 * createViewModel reads them back under the same keys, so the two methods must change together.
 */
package com.rensavio.android.view.activity.mine;

import android.content.Context;
import android.content.Intent;

import com.rensavio.android.entity.TeamEntity;
import com.rensavio.android.viewmodel.activity.mine.MyTeamDetailViewModel;

import io.galvafen.library.viewmodel.ViewModelActivity;

/**
 * Description: 我的团队详情
 */

public class MyTeamDetailActivity extends ViewModelActivity<MyTeamDetailViewModel> {

    public static Intent createIntent(Context context, TeamEntity teamEntity, boolean isSearch) {
        Intent intent = new Intent(context, MyTeamDetailActivity.class);
        intent.putExtra("data", teamEntity);
        intent.putExtra("flag", isSearch);
        return intent;
    }

    @Override
    public MyTeamDetailViewModel createViewModel() {
        TeamEntity teamEntity = getIntent().getParcelableExtra("data");
        // Defaults to false when the extra is absent, for example when the intent was not built by
        // createIntent.
        boolean isSearch = getIntent().getBooleanExtra("flag",false);
        return new MyTeamDetailViewModel(teamEntity,isSearch);
    }

    @Override
    public void onViewAttached(MyTeamDetailViewModel myTeamDetailViewModel) {

    }
}
