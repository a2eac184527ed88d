/*
 * Lists the group members whose role is 2 as managers, lets each one be removed, and opens a
 * contact chooser to add one more, up to adminLimit. getAdminList fetches all members, filters
 * them, and sets the add button's enabled state and count text. It also records their uids in
 * noDisplayIds, which is passed to the chooser as unVisibleUIDs. A removal updates the list and
 * button locally once the server returns code 0. An addition shows only when the chooser returns
 * RESULT_OK with onRefresh true, which triggers a fresh getAdminList.
 */
package com.chat.uikit.wh.group.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.bean.GroupMemberInfo;
import com.chat.base.common.WKCommonModel;
import com.chat.base.net.ICommonListener;
import com.chat.uikit.R;
import com.chat.uikit.WhBaseActivity;
import com.chat.uikit.databinding.ActEditAdminLayoutBinding;
import com.chat.uikit.group.service.GroupModel;
import com.chat.uikit.itemDecoration.MessageDecoration;
import com.chat.uikit.wh.group.adapter.EditAdminAdapter;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 群管理设置
 */
public class EditAdminActivity extends WhBaseActivity<ActEditAdminLayoutBinding> {
    private String groupNo;
    private EditAdminAdapter mAdapter;
    /**
     * Defaults to 3 and is replaced by the adminLimit extra when one is present; it caps both the
     * enabled state and the right-hand number of the count text.
     */
    private int adminLimit=3;
    /**
     * Comma-separated uids of the current managers, rebuilt on every getAdminList; it is null
     * until the first fetch, and then the chooser gets no unVisibleUIDs extra.
     */
    private StringBuilder noDisplayIds=null;
    @Override
    protected ActEditAdminLayoutBinding getViewBinding() {
        return ActEditAdminLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        groupNo=getIntent().getStringExtra("groupNo");
       adminLimit=getIntent().getIntExtra("adminLimit",adminLimit);
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.group_manager));
    }
    @Override
    protected void initView() {
        mAdapter=new EditAdminAdapter();
        mAdapter.addChildClickViewIds(R.id.remove_user_tv);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.remove_user_tv){
                GroupMemberInfo removedItem = mAdapter.getItem(position);
                GroupModel.getInstance().requestRemoveManager(groupNo, removedItem.getUid(), new ICommonListener() {
                    @Override
                    public void onResult(int code, String msg) {
                        if(code==0){
                            // Looks the item up again instead of reusing position, because the
                            // list can change while the request is pending; a negative index means
                            // the item is already gone.
                            int index = mAdapter.getData().indexOf(removedItem);
                            if(index>=0){
                                mAdapter.removeAt(index);
                            }
                            int count = adapter.getData().size();
                            // Example with adminLimit 3: removing one of three managers leaves
                            // count 2, so the button is re-enabled and reads 2 of 3.
                            if(count<adminLimit){
                                wkVBinding.addGroupManagerTv.setEnabled(true);
                            }
                            wkVBinding.addGroupManagerTv.setText(getString(R.string.add_group_management,count,adminLimit));
                        }
                    }
                });
            }
        });
        RecyclerView adminRv=wkVBinding.adminRv;
        adminRv.setAdapter(mAdapter);
        // Removes an earlier decoration first, so that repeated initView calls do not stack the
        // spacing.
        if(adminRv.getItemDecorationCount()>0){
            adminRv.removeItemDecorationAt(0);
        }
        adminRv.addItemDecoration(new MessageDecoration(this,20f));
        adminRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // Starts disabled until getAdminList decides from the fetched count.
        wkVBinding.addGroupManagerTv.setEnabled(false);
        wkVBinding.addGroupManagerTv.setOnClickListener(v -> {
          if(mAdapter!=null){
              Intent intent= new Intent(this, GroupChatChooseContactsActivity.class);
              if(noDisplayIds!=null){
                  intent.putExtra("unVisibleUIDs",noDisplayIds.toString());
              }
              intent.putExtra("groupId", groupNo);
              intent.putExtra("maxSelectCount", 1);
              intent.putExtra("type",2);
              chooseResultLac.launch(intent);
          }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getAdminList();
    }

    private void getAdminList(){
        GroupModel.getInstance().getGroupMemberInfo(groupNo, new WKCommonModel.IGetGroupMemberInfo() {
            @Override
            public void onResult(int code, String msg, List<GroupMemberInfo> list) {
                List<GroupMemberInfo> adminList = list.stream().filter(item -> item.getRole() == 2).collect(Collectors.toList());
                // At or above the limit the text shows adminLimit twice, so 4 managers with a
                // limit of 3 reads 3 of 3, not 4 of 3.
                if(adminList.size()>=adminLimit){
                    wkVBinding.addGroupManagerTv.setEnabled(false);
                    wkVBinding.addGroupManagerTv.setText(getString(R.string.add_group_management,adminLimit,adminLimit));
                }else {
                    wkVBinding.addGroupManagerTv.setEnabled(true);
                 wkVBinding.addGroupManagerTv.setText(getString(R.string.add_group_management,adminList.size(),adminLimit));
                }
               if(mAdapter!=null){
                   mAdapter.setList(adminList);
                   noDisplayIds=new StringBuilder();
                   // Joins uids with commas and no trailing comma, so uids a, b and c give
                   // "a,b,c"; an empty list yields an empty string, and the extra is still sent.
                   for(int i=0;i<adminList.size();i++){
                       noDisplayIds.append(adminList.get(i).getUid());
                       if(i!=adminList.size()-1){
                           noDisplayIds.append(',');
                       }
                   }
               }
            }

            @Override
            public void onResult(int code, String msg) {
            }
        });
    }

    /**
     * Registered as a field initializer so that registration happens during construction, before
     * the activity is started, as the activity result API requires.
     */
    private ActivityResultLauncher<Intent> chooseResultLac = registerForActivityResult(new ActivityResultContracts.StartActivityForResult()
    , result -> {
        if (result.getResultCode() == RESULT_OK) {
            // Only a result carrying onRefresh true reloads; RESULT_OK without it leaves the list
            // unchanged.
            if (result.getData() != null && result.getData().hasExtra("onRefresh") && result.getData().getBooleanExtra("onRefresh", false)) {
                getAdminList();
            }
        }
    });
    @Override
    public void finish() {
        super.finish();
    }
}
