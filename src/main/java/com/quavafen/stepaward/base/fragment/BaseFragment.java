package com.quavafen.stepaward.base.fragment;

import androidx.fragment.app.Fragment;

/** Base type of the fragments that module routes hand out. */
public class BaseFragment extends Fragment {
}
