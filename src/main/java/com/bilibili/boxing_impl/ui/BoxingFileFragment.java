/*
 * Browses external storage one folder at a time and lets the user pick files, either a single file
 * per tap or several with checkboxes up to maxCount, then hands the picked items to onFinish.
 * Folder taps and back navigation both update currentPath and call loadFiles with the ids already
 * selected; results arrive in showMedia, which fills the BoxingFileAdapter and restores any scroll
 * position saved for that folder. selectedMedias holds picked items by id, and selectedOrder keeps
 * check order so choose numbers can be renumbered after a removal. The adapter is built in
 * onCreateWithSelectedMedias and must exist before initViews wires it up.
 */
package com.bilibili.boxing_impl.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bilibili.boxing.AbsBoxingViewFragment;
import com.bilibili.boxing.R;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.FileMedia;
import com.bilibili.boxing_impl.adapter.BoxingFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxingFileFragment extends AbsBoxingViewFragment implements BoxingFileAdapter.OnFolderItemListener, View.OnClickListener, BoxingFileAdapter.OnFileItemCheckListener {
    public static final String TAG = BoxingFileFragment.class.getName();
    public final String LOG_TAG = BoxingFileFragment.class.getSimpleName();
    private RecyclerView recyclerView;
    private View emptyView;
    private ProgressBar progressBar;
    /**
     * Keyed by media id, so the same item is stored at most once; its size is checked against
     * maxCount and decides whether the pick button is enabled.
     */
    private ArrayMap<String, BaseMedia> selectedMedias;
    /**
     * Ids in the order they were checked; index + 1 is each item's choose number.
     */
    private final ArrayList<String> selectedOrder = new ArrayList<>();
    private BoxingFileAdapter adapter;
    private int maxCount;
    private Button pickButton;
    /**
     * Top of navigation: isBack returns false once currentPath equals it, and startLoading reads
     * it again before loading.
     */
    private String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private String currentPath = "";
    private LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll and saved under the folder being left when a subfolder opens.
     */
    private int firstVisiblePosition = 0;
    /**
     * Maps a folder path to its first visible row at the moment a subfolder was opened from it;
     * onBack removes the entry of the folder being left.
     */
    private ArrayMap<String, Integer> scrollPositions;

    public BoxingFileFragment() {
    }

    /**
     * Creates the selection and scroll maps, so selection and navigation callbacks depend on this
     * having run; uses the adapter made in onCreateWithSelectedMedias.
     */
    private void initViews(View view) {
        selectedMedias = new ArrayMap<>();
        scrollPositions = new ArrayMap<>();
        emptyView = view.findViewById(R.id.empty_txt);
        recyclerView = view.findViewById(R.id.media_recycleview);
        progressBar = view.findViewById(R.id.loading);
        adapter.setOnFolderItemListener(this);
        adapter.setOnFileItemCheckListener(this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Tracks the first visible row continuously, so the value is current whenever a folder is
        // tapped.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            }
        });
        currentPath = rootPath;
    }

    /**
     * The list follows the map's own iteration order, not selectedOrder.
     */
    private void finishSelection() {
        ArrayList<BaseMedia> medias = new ArrayList<>(selectedMedias.values());
        onFinish(medias);
    }

    private void showList() {
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The button stays disabled until at least one item is selected; this does nothing before
     * setPickFile or initViews have run.
     */
    private void updatePickButton() {
        if (pickButton != null && selectedMedias != null) {
            pickButton.setEnabled(selectedMedias.size() > 0);
        }
    }

    public static BoxingFileFragment newInstance() {
        return new BoxingFileFragment();
    }

    @Override
    public boolean isBack() {
        // Returns true only inside a subfolder of rootPath; returns false at the root or when the
        // path is empty.
        if (!TextUtils.isEmpty(currentPath)) {
            return !currentPath.equals(rootPath);
        }
        return false;
    }

    @Override
    public void onBack() {
        super.onBack();
        // Goes up one level, for example from /storage/emulated/0/Download to /storage/emulated/0.
        // getParent() can return null, which TextUtils.isEmpty treats as empty on the next back.
        if (!TextUtils.isEmpty(currentPath)) {
            scrollPositions.remove(currentPath);
            File tempPath = new File(currentPath);
            currentPath = tempPath.getParent();
            showLoading();
            loadFiles(currentPath, new ArrayList<>(selectedMedias.keySet()));
        }
    }

    @Override
    public void onCheckFileItem(CompoundButton compoundButton, FileMedia baseMedia, boolean isChecked) {
        // At the limit, an uncheck is removed here and then falls through; a check is refused with
        // a toast and the box is reset. That setChecked(false) re-enters this method with
        // isChecked false. Example with maxCount 3 and three items selected: checking a fourth
        // shows the toast, and the re-entry removes the fourth's id, which is absent, so the three
        // stay selected and are renumbered 1 to 3.
        if (selectedMedias.size() >= maxCount) {
            if (!isChecked) {
                selectedMedias.remove(baseMedia.getId());
                updatePickButton();
            }
            if (isChecked && selectedMedias.size() >= maxCount) {
                String toast = getString(R.string.boxing_too_many_file_fmt, maxCount);
                Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
                compoundButton.setChecked(false);
                return;
            }
        }
        baseMedia.setSelected(isChecked);
        // A re-checked id moves to the end of selectedOrder. The new item's choose number equals
        // the selection count, so the third item checked gets 3.
        if (isChecked) {
            selectedMedias.put(baseMedia.getId(), baseMedia);
            selectedOrder.remove(baseMedia.getId());
            selectedOrder.add(baseMedia.getId());
            baseMedia.setChooseNum(selectedMedias.size());
        } else {
            selectedMedias.remove(baseMedia.getId());
            selectedOrder.remove(baseMedia.getId());
            // refresh count here
            for (int index = 0; index < selectedOrder.size(); index++) {
                // Example: with A, B and C numbered 1, 2 and 3, unchecking B leaves the order [A,
                // C], and they are renumbered 1 and 2.
                BaseMedia baseMedia1 = selectedMedias.get(selectedOrder.get(index));
                baseMedia1.setChooseNum(index + 1);
            }
        }
        updatePickButton();
    }

    @Override
    public void onClick(View view) {
        // Only the pick button routes here; its listener is set in setPickFile.
        if (view.getId() == R.id.pick_file_bt) {
            finishSelection();
        }
    }

    @Override
    public void onClickFolderItem(View view, FileMedia baseMedia) {
        // 记录一下上次打开的路径位置，返回时再回来
        scrollPositions.put(currentPath, firstVisiblePosition);
        // The folder's path becomes currentPath before loading, so a later onBack returns to the
        // folder it was opened from.
        currentPath = baseMedia.getPath();
        showLoading();
        loadFiles(baseMedia.getPath(), new ArrayList<>(selectedMedias.keySet()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boxing_file, container, false);
    }

    @Override
    public void onCreateWithSelectedMedias(Bundle savedInstanceState, List<BaseMedia> medias) {
        super.onCreateWithSelectedMedias(savedInstanceState, medias);
        // The adapter is created here, not in initViews, and initViews expects it to exist
        // already.
        adapter = new BoxingFileAdapter(getContext());
        // Read once; later check limits compare against this value.
        maxCount = getMaxCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the selection, rows and saved positions; initViews builds fresh maps if the view
        // is created again.
        selectedMedias.clear();
        selectedOrder.clear();
        adapter.clearData();
        scrollPositions.clear();
    }

    @Override
    public void onItem(View view, FileMedia baseMedia, boolean isChecked) {
        if (isChecked) {
            selectedMedias.put(baseMedia.getId(), baseMedia);
        } else {
            selectedMedias.remove(baseMedia.getId());
        }
        finishSelection();
    }

    @Override
    public void onRequestPermissionError(@NonNull String[] permissions, Exception e) {
        // Only the first permission decides the message. Storage and media-read denials also
        // switch to the empty view; a camera denial only shows a toast.
        if (permissions.length > 0) {
            if (permissions[0].equals("android.permission.READ_EXTERNAL_STORAGE")
                    || permissions[0].equals("android.permission.READ_MEDIA_IMAGES")
                    || permissions[0].equals("android.permission.READ_MEDIA_VIDEO")
                    || permissions[0].equals("android.permission.READ_MEDIA_AUDIO")) {
                Toast.makeText(getContext(), R.string.boxing_storage_permission_deny, Toast.LENGTH_SHORT).show();
                showEmptyView();
            } else if (permissions[0].equals("android.permission.CAMERA")) {
                Toast.makeText(getContext(), R.string.boxing_camera_permission_deny, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionSuc(int permissionCode,
            @NonNull final String[] permissions, @NonNull int[] grantResults) {
        // A storage grant starts loading. For the camera, Android P and below require both
        // CAMERA_WRITE_PERMISSIONS entries in order, and newer versions check only the first
        // CAMERA_PERMISSIONS entry; permissions[1] is read only on the P-and-below branch.
        if (permissions[0].equals(STORAGE_PERMISSIONS[0])) {
            startLoading();
        } else if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && permissions[0].equals(CAMERA_WRITE_PERMISSIONS[0]) && permissions[1].equals(CAMERA_WRITE_PERMISSIONS[1]))
                || (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && permissions[0].equals(CAMERA_PERMISSIONS[0]))) {
            startCamera(getActivity(), this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews runs before super.onViewCreated, so the views, maps and layout manager exist
        // before the base class's onViewCreated code runs.
        initViews(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setPickFile(Button pickButton) {
        super.setPickFile(pickButton);
        this.pickButton = pickButton;
        if (this.pickButton != null) {
            this.pickButton.setEnabled(false);
            this.pickButton.setVisibility(View.VISIBLE);
            this.pickButton.setOnClickListener(this);
        }
    }

    @Override
    public void showMedia(List<BaseMedia> medias, int cursorPosition) {
        super.showMedia(medias, cursorPosition);
        // A null list leaves the current rows unchanged, while an empty list switches to the empty
        // view.
        if (medias == null) {
            return;
        }
        if (medias.size() == 0) {
            showEmptyView();
            return;
        }

        // The last entry's parent is the folder just loaded. A saved position exists only if a
        // subfolder was opened from that folder, so returning by back restores the row that was
        // first visible.
        BaseMedia baseMedia = medias.get(medias.size() - 1);
        if (baseMedia instanceof FileMedia) {
            FileMedia fileMedia = (FileMedia) baseMedia;
            Integer pos = scrollPositions.get(fileMedia.getParent());
            if (pos != null) {
                layoutManager.scrollToPosition(pos);
            }
        }
        updatePickButton();
        adapter.setData(medias);
        showList();
    }

    @Override
    public void startLoading() {
        // The empty view shows until results arrive. Loading starts only on Android Q and below,
        // so on newer versions the empty view stays.
        showEmptyView();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            loadFiles(rootPath, new ArrayList<>(selectedMedias.keySet()));
        }
    }
}
