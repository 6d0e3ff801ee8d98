/*
 * Base activity that is generic over its view binding. onCreate gets the binding from the
 * subclass's inflateBinding and makes the binding's root the content view. It then calls initView
 * and, after that, initData.
 */
package com.obraren.tool.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** Base screen: inflates its view binding, shows it, then sets up views and data. */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    protected abstract VB inflateBinding(@NonNull LayoutInflater inflater);

    public abstract void initView();

    public abstract void initData();

    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until this line, so subclasses must not read it before onCreate.
        // initView and initData run after setContentView, so the views they touch already exist.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
    }
}
