/*
 * Hosts a single TUIContactFragment in a ViewPager2 and adds a back button and a search box. The
 * fragment receives this activity's intent extras as its arguments, so the caller's options reach
 * the contact list. The search box opens ContactSearchActivity with key_contact_tip set to 1,
 * launched from TUIContactService's application context.
 */
package com.selvilia.ht_student.mine.view2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.selvilia.ht_student.R;
import com.selvilia.ht_student.base.DLBaseActivity;
import com.selvilia.ht_student.chat.ContactSearchActivity;
import com.selvilia.ht_student.mine.adapter2.ConFragmentAdapter;
import com.tencent.qcloud.tuikit.tuicontact.TUIContactService;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.TUIContactFragment;

import java.util.ArrayList;
import java.util.List;

public class FriendContactActivity extends DLBaseActivity {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_friend_contact_layout;
	}

	@Override
	protected void initTopBar() {
		//空出即可
	}

	@Override
	protected void initView() {
		List<Fragment> mFragments = new ArrayList<>();
		TUIContactFragment contactFragment = new TUIContactFragment();
		// Whatever extras the caller put on the intent become the fragment's arguments unchanged.
		contactFragment.setArguments(getIntent().getExtras());
		mFragments.add(contactFragment);

		ViewPager2 viewPager2 = findViewById(R.id.vp_friend_contact_act);
		ConFragmentAdapter adapter = new ConFragmentAdapter(this);
		adapter.setFragmentList(mFragments);
		viewPager2.setOffscreenPageLimit(2);
		viewPager2.setAdapter(adapter);
		// Page 0 is the only page; false skips the scroll animation.
		viewPager2.setCurrentItem(0, false);
	}

	@Override
	protected void initSomeListener() {
		fb(R.id.iv_left_friend_contact_act).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		fb(R.id.box_search_layout_friend).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TUIContactService.getAppContext(), ContactSearchActivity.class);
				// ContactSearchActivity receives this value under the key "key_contact_tip".
				intent.putExtra("key_contact_tip", 1);
				//从应用上下文启动，需要新任务栈
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				TUIContactService.getAppContext().startActivity(intent);
			}
		});
	}
}
