#!/usr/bin/env python3
"""Points the classes of an AAR built on the old support library at AndroidX (what Gradle's Jetifier does),
by renaming class references in each class file's constant pool. Only the support classes that the served
AARs use are mapped. usage: jetify.py <classes.jar> (rewritten in place when it names any of them)."""
import io, struct, sys, zipfile

MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]

def rename(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s

def fix_class(data):
    out = io.BytesIO()
    out.write(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    i, k, changed = 10, 1, False
    while k < count:
        tag = data[i]
        if tag == 1:
            n = struct.unpack('>H', data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + n].decode('utf-8', 'surrogatepass')
            t = rename(s)
            if t != s:
                changed = True
            b = t.encode('utf-8', 'surrogatepass')
            out.write(b'\x01' + struct.pack('>H', len(b)) + b)
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out.write(data[i:i + 1 + size])
            i += 1 + size
            if tag in (5, 6):
                k += 1
        k += 1
    out.write(data[i:])
    return out.getvalue() if changed else None

jar = sys.argv[1]
with zipfile.ZipFile(jar) as z:
    entries = [(e, z.read(e.filename)) for e in z.infolist()]
if any(e.filename.endswith('.class') and b'android/support/' in d for e, d in entries):
    n = 0
    with zipfile.ZipFile(jar, 'w', zipfile.ZIP_DEFLATED) as z:
        for e, d in entries:
            if e.filename.endswith('.class') and b'android/support/' in d:
                f = fix_class(d)
                if f is not None:
                    d, n = f, n + 1
            z.writestr(e, d)
    print(f'jetify: {n} classes of {jar.split("/")[-2]} point at AndroidX')
