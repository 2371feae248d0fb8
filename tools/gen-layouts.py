#!/usr/bin/env python3
"""Writes res/layout/<name>.xml for each ViewBinding class in <databinding dir> that has no layout yet:
the root type of the binding, and each view it binds (by id and view type) or includes, nothing more.
Positions are not in the binding classes: the views stand in a vertical LinearLayout.
Nothing takes the whole height by default: a view that fills what it is offered under wrap_content gets a
height of its own (a plain View 1dp, a banner or video a third of the screen, a chart 200dp, a custom view
drawn on a plain View 48dp); a tab pager takes the rest of its screen (0dp, weight 1); a list row wraps its
content (a banner's page fills its pager). A SmartRefreshLayout holds the one list of its binding, or else the
screen's scroll view. A screen's stack scrolls (a NestedScrollView), unless a tab pager takes its rest.
An image view whose id names a back or return button shows the back placeholder (res/drawable/placeholder_back.xml).
usage: gen-layouts.py <databinding dir> <res dir> [--force]"""
import os, re, sys

src, res = sys.argv[1], sys.argv[2]
force = '--force' in sys.argv
AND = ('android.widget.', 'android.view.', 'android.webkit.')
STACKS = {'LinearLayout', 'RLinearLayout'}
SCROLLS = {'ScrollView', 'NestedScrollView', 'HorizontalScrollView'}
JAVA = src.split('/com/')[0]   # the source root, for the custom views and the banner adapters
FILLS = {'View': '1dp', 'VideoView': '260dp', 'com.zhpan.bannerview.BannerViewPager': '260dp',
         'com.github.mikephil.charting.charts.LineChart': '200dp', 'com.github.mikephil.charting.charts.BarChart': '200dp'}
PAGERS = {'androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2'}
LISTS = {'RecyclerView', 'SwipeRecyclerView', 'ListView', 'GridView', 'ScrollView', 'NestedScrollView'}
SRL = 'com.scwang.smart.refresh.layout.SmartRefreshLayout'
NSV = 'androidx.core.widget.NestedScrollView'
ITEM = re.compile(r'(^|_)items?\d*(_|$)|^(adapter|list)_')
BACK = re.compile(r'(?:^|_)(?:return|back)(?:_|iv|\d|$)')

def snake(name):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name).lower()

def parse(path):
    t = open(path, encoding='utf-8').read()
    imports = dict((m.group(2), m.group(1) + m.group(2)) for m in re.finditer(r'import ([\w.]+\.)(\w+);', t))
    pkg = re.search(r'package ([\w.]+);', t).group(1)
    cls = os.path.basename(path)[:-5]
    lay = re.search(r'R\.layout\.(\w+)', t)
    root = re.search(r'private final ([\w.]+) rootView;', t)
    fields = dict((m.group(2), m.group(1)) for m in re.finditer(r'public final ([\w.]+) (\w+);', t))
    views = []
    for m in re.finditer(r'id = R\.id\.(\w+);\s*(?://[^\n]*\n\s*)*([\w.]+) (\w+) =', t):
        vid, vtype, var = m.groups()
        ftype = fields.get(var, vtype)
        views.append((vid, ftype))
    for m in re.finditer(r'([\w.]+) (\w+) = ViewBindings\.findChildViewById\(rootView, R\.id\.(\w+)\)', t):
        views.append((m.group(3), fields.get(m.group(2), m.group(1))))
    rootid = None
    for m in re.finditer(r'([\w.]+) (\w+) = \(([\w.]+)\) rootView;', t):
        rootid = snake(m.group(2))
    def fq(n):
        if '.' in n: return n
        full = imports.get(n)
        if full is None:
            return n if n in ('View', 'ViewStub') else pkg + '.' + n
        return n if full.startswith(AND) else full
    return cls, dict(layout=lay and lay.group(1), root=root and fq(root.group(1)), rootid=rootid,
                     views=[(vid, fq(ft), ft) for vid, ft in views], merge='parent == null' in t and 'NullPointerException("parent")' in t)

def drawn(vt):
    """A custom view drawn on a plain View that never measures itself fills what it is offered."""
    for ext in ('.java', '.kt'):
        f = os.path.join(JAVA, vt.replace('.', '/') + ext)
        if os.path.exists(f):
            t = open(f, encoding='utf-8').read()
            return 'onMeasure' not in t and re.search(r'extends View\b|\)\s*:\s*View\(', t) is not None
    return False

def height(vt):
    if vt in PAGERS:
        return 'android:layout_height="0dp" android:layout_weight="1"'
    return f'android:layout_height="{FILLS.get(vt) or ("48dp" if drawn(vt) else "wrap_content")}"'

pages = set()   # a banner's pages must fill its pager
for d, _, fs in os.walk(JAVA):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            t = open(os.path.join(d, f), encoding='utf-8', errors='ignore').read()
            if 'BaseBannerAdapter' in t:
                pages.update(re.findall(r'R\.layout\.(\w+)', t))

infos = {}
for f in sorted(os.listdir(src)):
    if f.endswith('Binding.java'):
        cls, info = parse(os.path.join(src, f))
        infos[cls] = info
os.makedirs(os.path.join(res, 'layout'), exist_ok=True)
n = 0
for cls, i in infos.items():
    if not i['layout'] or not i['root']:
        print('skip', cls); continue
    out = os.path.join(res, 'layout', i['layout'] + '.xml')
    if os.path.exists(out) and not force:
        continue
    item = ITEM.search(i['layout']) is not None and i['layout'] not in pages
    rt = i['root']
    short = rt.split('.')[-1]
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             f'<{rt} xmlns:android="http://schemas.android.com/apk/res/android"',
             '    android:layout_width="match_parent"',
             f'    android:layout_height="{"wrap_content" if item else "match_parent"}"' + (' android:orientation="vertical"' if short in STACKS else '')
             + (f'\n    android:id="@+id/{i["rootid"]}"' if i['rootid'] else '') + '>']
    body = []
    srl = [v for v in i['views'] if v[1] == SRL]
    lists = [v for v in i['views'] if v[1].split('.')[-1] in LISTS]
    refreshed = lists[0] if len(srl) == 1 and len(lists) == 1 else None
    pager = any(vt in PAGERS for _, vt, _ in i['views'])
    scroll = not item and not pager and short not in SCROLLS and bool(i['views'])
    holder = len(srl) == 1 and not refreshed and scroll   # the refresh layout holds the scroll view of the whole stack
    for vid, vt, ft in i['views']:
        if ft.endswith('Binding') and ft in infos:
            inc = infos[ft]['layout']
            body.append(f'<include android:id="@+id/{vid}" layout="@layout/{inc}" android:layout_width="match_parent" android:layout_height="wrap_content" />')
        elif vt == SRL and (refreshed or holder):
            continue
        else:
            back = ' android:src="@drawable/placeholder_back"' if ft.endswith('ImageView') and BACK.search(vid) else ''
            line = f'<{vt} android:id="@+id/{vid}" android:layout_width="match_parent" {height(vt)}{back} />'
            if refreshed and vid == refreshed[0]:
                s = srl[0][0]
                body += [f'<{SRL} android:id="@+id/{s}" android:layout_width="match_parent" android:layout_height="wrap_content">', line, f'</{SRL}>']
            else:
                body.append(line)
    stack = f'    <LinearLayout android:layout_width="match_parent" android:layout_height="{"match_parent" if pager else "wrap_content"}" android:orientation="vertical">'
    if short in STACKS and not scroll:
        lines += ['    ' + b for b in body]
    elif body:
        if holder:
            lines.append(f'    <{SRL} android:id="@+id/{srl[0][0]}" android:layout_width="match_parent" android:layout_height="wrap_content">')
        if scroll:
            lines.append(f'    <{NSV} android:layout_width="match_parent" android:layout_height="match_parent">')
        lines.append(stack)
        lines += [('    ' if short in STACKS else '        ') + b for b in body]
        lines.append('    </LinearLayout>')
        if scroll:
            lines.append(f'    </{NSV}>')
        if holder:
            lines.append(f'    </{SRL}>')
    lines.append(f'</{rt}>')
    open(out, 'w').write('\n'.join(lines) + '\n')
    n += 1
print(f'gen-layouts: {n} written, {len(infos)} bindings')
