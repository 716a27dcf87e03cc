#!/bin/bash
# Build trial: the whole knot in the real Maven build (Kotlin+Java together). Run from a worktree root after
# build-tools/knot/knotcheck.sh ran there. Brings every knot file without own kotlinc errors into the build for one
# `mvn -o -q -pl app compile`, then restores build-tools/excluded.txt. Errors: /tmp/bt.<dir>.log; summary to stdout.
D=$(basename "$PWD"); cp build-tools/excluded.txt /tmp/bt.$D.excluded
python3 - "$D" <<'PY'
import re,sys
D=sys.argv[1]
files=set(l.strip() for l in open('/tmp/knotcheck.%s.files'%D) if l.strip())
bad=set()
for l in open('/tmp/knotcheck.%s.txt'%D):
    m=re.match(r'^(src/\S+?|stubs/\S+?):\d+:\d+: error:',l)
    if m: bad.add(m.group(1))
p='build-tools/excluded.txt'; L=open(p).read().split('\n')
keep=lambda l: ('library internals' in l or "another version's" in l) or not (l.split('\t')[0] in files and l.split('\t')[0] not in bad)
open(p,'w').write('\n'.join(l for l in L if keep(l)))
PY
mvn -B -o -q -pl app compile > /tmp/bt.$D.log 2>&1; echo "mvn rc=$?"
cp /tmp/bt.$D.excluded build-tools/excluded.txt
grep -E "^\[ERROR\] (file:|/)" /tmp/bt.$D.log | sed -E 's#^\[ERROR\] [^ ]*/(src/main/java/|stubs/)#\1#' | sort -u > /tmp/bt.$D.errors.txt
echo "errors: $(wc -l < /tmp/bt.$D.errors.txt) (list /tmp/bt.$D.errors.txt)"; awk -F: '{print $1}' /tmp/bt.$D.errors.txt | sort | uniq -c | sort -rn | head -20
