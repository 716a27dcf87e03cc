#!/usr/bin/env python3
"""knotneed.py: after knotloop.py in this tree. Forward closure of what the start really needs, by the compiler:
C = {BvApplication.kt}; compile C + the knot files that survived the loop; every name C's files can't resolve that a
dropped knot file declares at top level pulls that file into C; repeat. Result: the dropped files the start needs, with their
own errors (= the real blockers). Writes /tmp/knotneed.<dir>.txt"""
import os,re,subprocess,json,collections,time
R=os.getcwd(); T='/tmp/knotloop.'+os.path.basename(R)
d=json.load(open(T+'.json')); removed=d['removed']
knot=[l.split('\t')[2] for l in open(T+'.list').read().split('\n')[2:] if l]
surv=[f for f in knot if f not in removed]
DE=re.compile(r'^(?:@\w+(?:\([^)]*\))?\s+)*(?:(?:public|private|internal|protected|open|abstract|sealed|data|enum|annotation|inline|value|final|static|const|lateinit|inner|external|operator|infix|tailrec|suspend|override)\s+)*(?:class|interface|object|typealias|fun|val|var|@interface|enum|record)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?`?(\w+)`?',re.M)
decl=collections.defaultdict(set)
for f in removed:
    for n in DE.findall(open(f,errors='replace').read()): decl[n].add(f)
C={'src/main/java/com/evdavio/bettingapp/BvApplication.kt'}
it=0
while True:
    t=time.time()
    p=subprocess.run(['build-tools/knot/kc.sh']+sorted(set(surv)|C),capture_output=True,text=True,env=dict(os.environ,KC_MAX='10000000'))
    errs=collections.defaultdict(list)
    for l in p.stdout.split('\n'):
        m=re.match(r'^(src/\S+?|stubs/\S+?):\d+:\d+: error: (.*)',l)
        if m: errs[m.group(1)].append(m.group(2))
    add=set()
    for f in C:
        for e in errs.get(f,[]):
            m=re.search(r"unresolved reference '(\w+)'",e)
            if m: add|={g for g in decl.get(m.group(1),()) if g not in C}
    print('iter',it,'C',len(C),'add',len(add),'%ds'%(time.time()-t),flush=True)
    if not add: break
    C|=add; it+=1
with open('/tmp/knotneed.%s.txt'%os.path.basename(R),'w') as o:
    bad=[f for f in C if errs.get(f)]
    o.write('# the start needs %d dropped knot files; %d of them have own errors (%d errors)\n'%(len(C),len(bad),sum(len(errs[f]) for f in bad)))
    for f in sorted(C,key=lambda x:(-len(errs.get(x,[])),x)):
        o.write('%d\t%s\t%s\n'%(len(errs.get(f,[])),f,(errs.get(f) or [''])[0][:180]))
