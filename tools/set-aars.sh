#!/usr/bin/env bash
# tools/set-aars.sh g:a:v ...  -> regenerates pom.xml from pom.xml.tmpl with the flat AAR closure
set -euo pipefail
cd "$(dirname "$0")/.."
repo=$(sed -n "s/.*-Dmaven.repo.local=\([^ ]*\).*/\1/p" .mvn/maven.config 2>/dev/null || true); repo=${repo:-$HOME/.m2/repository}
frag=$(python3 tools/aar-closure.py --repo "$repo" \
  --skip org.jetbrains.kotlin:kotlin-stdlib --skip org.jetbrains.kotlin:kotlin-stdlib-common \
  --skip org.jetbrains.kotlin:kotlin-stdlib-jdk7 --skip org.jetbrains.kotlin:kotlin-stdlib-jdk8 --skip androidx.databinding:databinding-runtime --skip androidx.databinding:databinding-common --skip org.jetbrains.kotlin:kotlin-android-extensions-runtime --skip com.android.support:support-annotations "$@" 2>"${TMPDIR:-/tmp}/aar-closure.err") || { cat "${TMPDIR:-/tmp}/aar-closure.err"; exit 1; }
grep note "${TMPDIR:-/tmp}/aar-closure.err" || true
python3 - "$frag" <<'PY'
import sys
t=open('pom.xml.tmpl').read()
open('pom.xml','w').write(t.replace('    <!--AARS-->\n', sys.argv[1]+'\n'))
PY
