#!/usr/bin/env python3
"""aar-res-fix.py drops android:lStar (not in framework API 29), but the libraries' compiled code still reads
R.styleable.X_android_lStar: give each styleable that has an lStar index that field too, at the same index.
usage: r-fix.py <generated R dir>"""
import os, re, sys

for d, _, fs in os.walk(sys.argv[1]):
    for f in fs:
        p = os.path.join(d, f)
        s = open(p).read()
        t = re.sub(r'(\n\s*)public static final int (\w+?)_lStar = (\d+);',
                   lambda m: m.group(0) if m.group(2).endswith('_android') or (m.group(2) + '_android_lStar') in s
                   else '%spublic static final int %s_android_lStar = %s;%s' % (m.group(1), m.group(2), m.group(3), m.group(0)), s)
        if t != s:
            open(p, 'w').write(t)
