/*
 * Hosts the two task lists in one container: the bottom navigation replaces the fragment in
 * fragment_host, with the limit item showing LimitFragment and every other item LockFragment. The
 * lock list is placed only on first creation; after a restore, the fragment manager brings back
 * whatever was showing.
 */
package com.ixvovan.yuanqi.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.databinding.MainActivityBinding
import com.ixvovan.yuanqi.R
import com.ixvovan.yuanqi.ui.main.fragment.LimitFragment
import com.ixvovan.yuanqi.ui.main.fragment.LockFragment

/** The start: lock tasks and limit tasks, one bottom tab each. */
class MainActivity : AppCompatActivity() {

    lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomNavigation.setOnItemSelectedListener {
            // Each selection builds a new fragment, so switching tabs never reuses the old
            // instance or its state.
            show(if (it.itemId == R.id.navigation_limit) LimitFragment() else LockFragment())
            // Returning true lets the tapped item show as selected.
            true
        }
        if (savedInstanceState == null) {
            show(LockFragment())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_host, fragment).commit()
    }
}
